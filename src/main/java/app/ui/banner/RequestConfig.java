/*
 * Carries the settings of one banner request, built through the nested Builder. Callers chain
 * Builder setters, each storing one value and returning the same builder, then call build(), whose
 * constructor reads the values back through the Builder's static accessors into this object's
 * public fields. The result can then be read through the getters or through the fields directly.
 */
package app.ui.banner;

import java.util.Map;

import org.json.JSONObject;

public class RequestConfig {

    /**
     * Fields are public, so any holder can read or overwrite them directly; the getters below
     * return them unchanged, and only position also has a setter.
     */
    public long timeoutMillis;
    public int position;
    public int priority;

    public PageType pageType;
    public String label;
    public boolean closable;
    public int flags;
    public boolean enabled;
    public String url;
    public String token;
    public String content;
    public String title;
    public JSONObject json;
    public int pageIndex;
    public Map<String, String> params;
    public int retryCount;
    public int level;

    /**
     * Copies the builder's state one field at a time. Primitives and strings are captured by
     * value, so later builder calls do not affect this config. params and json keep the same
     * instances, so changes made to that map or JSON object afterwards show up here too.
     */
    public RequestConfig(Builder builder) {

        this.json = Builder.getJson(builder);
        this.title = Builder.getTitle(builder);
        this.pageType = Builder.getPageType(builder);
        this.position = Builder.getPosition(builder);
        this.url = Builder.getUrl(builder);
        this.content = Builder.getContent(builder);
        this.closable = Builder.isClosable(builder);
        this.pageIndex = Builder.getPageIndex(builder);
        this.timeoutMillis = Builder.getTimeoutMillis(builder);
        this.retryCount = Builder.getRetryCount(builder);
        this.params = Builder.getParams(builder);
        this.flags = Builder.getFlags(builder);
        this.enabled = Builder.isEnabled(builder);
        this.label = Builder.getLabel(builder);
        this.level = Builder.getLevel(builder);
        this.priority = Builder.getPriority(builder);
        this.token = Builder.getToken(builder);
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public int getPosition() {
        return position;
    }

    public int getPriority() {
        return priority;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getContent() {
        return content;
    }

    public PageType getPageType() {
        return pageType;
    }

    public String getLabel() {
        return label;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isClosable() {
        return closable;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public int getLevel() {
        return level;
    }

    public String getToken() {
        return token;
    }

    public String getTitle() {
        return title;
    }

    public int getFlags() {
        return flags;
    }

    public JSONObject getJson() {
        return json;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Mutable and reusable: each build() call produces a new RequestConfig holding the builder's
     * values at that moment, so one builder can produce several configs that differ in the few
     * fields set between calls.
     */
    public static final class Builder {
        /**
         * Fields start at Java defaults, so anything not set before build() arrives in the config
         * as 0, false or null; for example, a builder with only setUrl called yields timeoutMillis
         * 0 and pageType null.
         */
        public long timeoutMillis;
        public int position;
        public int priority;
        public Map<String, String> params;
        public PageType pageType;
        public int retryCount;
        public String label;
        public int flags;
        public boolean enabled;
        public String url;
        public String token;
        public String content;
        public String subtitle;
        public String title;
        public int pageIndex;
        public JSONObject json;
        public boolean closable;
        public String tag;
        public int level;

        /**
         * Setters overwrite silently on repeat calls; the last value set before build() wins.
         */
        public Builder setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        /**
         * Stores the map reference as given, without copying; null is accepted and passed on as
         * the config's params.
         */
        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setPageType(PageType pageType) {
            this.pageType = pageType;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        /**
         * Like params, the JSONObject is held by reference, so edits made to it after build() are
         * visible through the config's getJson().
         */
        public Builder setJson(JSONObject json) {
            this.json = json;
            return this;
        }

        public Builder setClosable(boolean closable) {
            this.closable = closable;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        /**
         * No validation happens here: a null pageType or url, a negative retryCount or a zero
         * timeout is passed into the config unchanged.
         */
        public RequestConfig build() {
            return new RequestConfig(this);
        }

        /**
         * These static accessors read the given builder's fields for the RequestConfig
         * constructor; passing null throws NullPointerException when the field is dereferenced.
         */
        public static JSONObject getJson(Builder builder) {
            return builder.json;
        }

        public static long getTimeoutMillis(Builder builder) {
            return builder.timeoutMillis;
        }

        public static int getPosition(Builder builder) {
            return builder.position;
        }

        public static int getPriority(Builder builder) {
            return builder.priority;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public static int getFlags(Builder builder) {
            return builder.flags;
        }

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public static String getUrl(Builder builder) {
            return builder.url;
        }

        public static String getToken(Builder builder) {
            return builder.token;
        }

        public static String getContent(Builder builder) {
            return builder.content;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static int getPageIndex(Builder builder) {
            return builder.pageIndex;
        }

        public static PageType getPageType(Builder builder) {
            return builder.pageType;
        }

        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        public static Map getParams(Builder builder) {
            return builder.params;
        }

        public static boolean isClosable(Builder builder) {
            return builder.closable;
        }

        public static int getLevel(Builder builder) {
            return builder.level;
        }
    }
}
