/*
 * Dagger factory that builds the contacts-backed RecentLocationsSource by calling
 * ServiceModule.createContactsSource with a Context taken from the provider on each call.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ContactsSourceFactory implements Factory<RecentLocationsSource> {
    private final Provider<Context> contextProvider;
    private final ServiceModule module;

    public ContactsSourceFactory(ServiceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContactsSourceFactory create(ServiceModule module, Provider<Context> contextProvider) {
        return new ContactsSourceFactory(module, contextProvider);
    }

    public static RecentLocationsSource provideContactsSource(ServiceModule module, Context context) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(module.createContactsSource(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    public RecentLocationsSource createContactsSource() {
        return provideContactsSource(this.module, this.contextProvider.get());
    }

    @Override
    public RecentLocationsSource get() {
        // Each call fetches the context again, and because the module constructs a new
        // ContactsRepository, it returns a fresh instance.
        return createContactsSource();
    }
}
