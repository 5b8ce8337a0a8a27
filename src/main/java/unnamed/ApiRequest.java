/*
 * Keeps one HTTP call as plain strings so the shared Gson instance can serialize it through
 * toJson, and buildRequest can later turn it back into an OkHttp Request. The json field holds the
 * request headers in Gson form and body holds the payload. buildRequest does not read id,
 * retryCount or tag.
 */
package unnamed;

import br.com.caldador.application.utils.GsonInstanceHolder;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiRequest {
    private Long id;
    private Long retryCount = 0L;
    private String method = "";
    private String url = "";
    private String body = "";
    private String json = "";
    private String tag = "";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(Long retryCount) {
        this.retryCount = retryCount;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String toJson() {
        return GsonInstanceHolder.getInstance().toJson(this);
    }

    public Request buildRequest() {
        // Gson rebuilds the headers from the json field, so that string must hold a serialized
        // OkHttp Headers object.
        Headers headers = GsonInstanceHolder.getInstance().fromJson(json, Headers.class);
        Request.Builder builder = new Request.Builder()
                .url(url)
                .headers(headers);
        // A JSON body is attached only when the method is exactly "POST". Any other value leaves
        // the builder on OkHttp's default method, GET.
        if (method.equals("POST")) {
            MediaType mediaType = MediaType.parse("application/json");
            // A null body is sent as the empty JSON object "{}".
            RequestBody requestBody = RequestBody.create(mediaType, this.body != null ? this.body : "{}");
            builder.method(method, requestBody);
        }
        return builder.build();
    }
}
