/*
 * Computes an MD5 request signature from the host, the path, the URL-encoded parameters sorted by
 * key, and a secret key.
 */
package network;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads.sdk.internal.core.base.request.dispatch.SignParam;
import app.imageload.impl.HashUtil;

public final class RequestSigner {

    /**
     * 上传数据签名算法
     * 待签名串: "POST\n" + host + "\n" + path + "\n" + 所有参数拼接成的QueryString （key1=value1&key2=value2…，key做字典排序）
     * 再拼接应用密钥appSecret （…&appSecret=）
     * 参数列表为null时只有 "&appSecret=" 部分。用Md5Util.md5()计算待签名串的值，作为最终的签名
     */
    public static String signRequest(String host, String path, List<SignParam> params, String key) {
        StringBuilder finalSb = new StringBuilder();
        StringBuilder sortSb = new StringBuilder();

        // An empty but non-null list still adds the POST, host and path lines, with nothing
        // between the path line and the secret part.
        if (params != null) {
            finalSb.append("POST").append("\n").append(host).append("\n").append(path).append("\n");
            Map<String, SignParam> mapByKey = new HashMap<>();
            List<String> keys = new ArrayList<>();

            for (SignParam param : params) {
                // Null parameters and parameters with a null or empty key are left out of the
                // signature.
                if (param == null || TextUtils.isEmpty(param.getKey())) continue;
                String k = param.getKey();
                // For a duplicate key, the key is listed once and the last parameter wins, so a=1
                // followed by a=2 is signed as a=2.
                if (!mapByKey.containsKey(k)) {
                    keys.add(k);
                }
                mapByKey.put(k, param);
            }

            // Collections.sort compares UTF-16 code units, so uppercase keys come before lowercase
            // ones, B before a.
            Collections.sort(keys);
            for (String k : keys) {
                if (sortSb.length() > 0) sortSb.append("&");
                // The one-argument URLEncoder.encode turns spaces into + and escapes reserved
                // characters, so key "a b" with value "x&y" becomes a+b=x%26y.
                sortSb.append(URLEncoder.encode(k));
                sortSb.append("=").append(URLEncoder.encode(mapByKey.get(k).getValue()));
            }
        }
        // The sorted pairs follow the path line directly, so with a=1 and b=2 the hashed string
        // ends with the path, a newline, then a=1&b=2&appSecret= and the key.
        return HashUtil.md5(finalSb.append(sortSb).append("&appSecret=").append(key).toString());
    }
}
