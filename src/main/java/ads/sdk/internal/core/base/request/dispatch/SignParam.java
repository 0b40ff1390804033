/*
 * Immutable key and value pair; HttpTask builds one for each request parameter and passes the list
 * to the signer.
 */
package ads.sdk.internal.core.base.request.dispatch;

/** One key and value of a request that goes into its signature. */
public class SignParam {
    private final String key;
    private final String value;

    public SignParam(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
