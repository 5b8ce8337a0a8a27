/*
 * Loads the bundled countries raw resource and parses it with Gson into a list of CountryCodeInfo,
 * exposed as an RxJava Single. Reading and parsing run once per subscription, on the subscribing
 * thread. Nothing is cached, so every subscription reads the resource again.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.selrabex.models.register.CountryCodeInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;

public final class CountryCodeRepository implements CountryCodeSource {
    private final Context context;

    public CountryCodeRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Single<List<CountryCodeInfo>> fetchCountryCodes() {
        Single<List<CountryCodeInfo>> create = Single.create(new SingleOnSubscribe() {
            @Override
            public final void subscribe(SingleEmitter emitter) {
                Intrinsics.checkNotNullParameter(emitter, "emitter");
                emitter.onSuccess(CountryCodeRepository.this.readCountryCodeList());
            }
        });
        Intrinsics.checkNotNullExpressionValue(create, "Single.create { emitter \u2026ntryCodeList())\n        }");
        return create;
    }

    private final List<CountryCodeInfo> readCountryCodeList() {
        // The stream is closed in the finally block whether or not reading succeeds, and a failure
        // to close is ignored.
        InputStream openRawResource = this.context.getResources().openRawResource(ResourceIds.RawResourceIds.countries);
        Intrinsics.checkNotNullExpressionValue(openRawResource, "context.resources.openRawResource(R.raw.countries)");
        String json;
        try {
            json = readStreamAsString(openRawResource);
        } finally {
            try {
                openRawResource.close();
            } catch (IOException e) {
            }
        }
        // The anonymous TypeToken subclass carries the generic list type, which a plain class
        // literal cannot express. A null parse result becomes an empty list, so subscribers never
        // receive null.
        List<CountryCodeInfo> list = new Gson().fromJson(json, new CountryCodeListToken().getType());
        return list == null ? CollectionsKt.emptyList() : list;
    }

    // Returns null when the stream cannot be read.
    private final String readStreamAsString(InputStream stream) {
        String result = null;
        try {
            // Sizes the buffer from available() and reads it in one call. An IOException leaves
            // result null, which then parses to null and so to an empty list.
            int available = stream.available();
            byte[] bytes = new byte[available];
            stream.read(bytes, 0, available);
            result = new String(bytes, Charsets.UTF_8);
        } catch (IOException e) {
        }
        return result;
    }
}
