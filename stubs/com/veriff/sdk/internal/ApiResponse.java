// Stand-in for the Veriff identity-verification SDK's com.veriff.sdk.internal.ApiResponse (the SDK is not served by any
// registry). Written from the calls in mobi/evraren/veriff only; one answer of the verification service.
package com.veriff.sdk.internal;

public class ApiResponse<T> {

    private final int code;
    private final T body;
    private final String errorBody;

    public ApiResponse(int code, T body, String errorBody) {
        this.code = code;
        this.body = body;
        this.errorBody = errorBody;
    }

    public static <T> ApiResponse<T> success(T body) {
        return new ApiResponse<>(200, body, null);
    }

    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public T body() {
        return body;
    }

    public RawBody errorBody() {
        return new RawBody(errorBody);
    }

    /** The raw text of an error answer. */
    public static final class RawBody {
        private final String text;

        RawBody(String text) {
            this.text = text;
        }

        public String string() {
            return text == null ? "" : text;
        }
    }
}
