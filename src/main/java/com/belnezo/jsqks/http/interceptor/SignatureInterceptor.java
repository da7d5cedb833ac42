/*
 * Adds identification and signing headers to each outgoing request before passing it down the
 * chain. User id, token, IMEI and language come from PrefsHelper, model and OS version from
 * DeviceInfo, and the timestamp from DateUtils. sign() hashes the user id, the token and that
 * timestamp, and the result goes into X-SNS-Signature. Headers whose value is null or empty are
 * skipped rather than sent blank.
 */
package com.belnezo.jsqks.http.interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.belnezo.jsqks.base.BaseApplication;
import com.belnezo.jsqks.utils.DateUtils;
import com.belnezo.jsqks.utils.DeviceInfo;
import com.belnezo.jsqks.utils.PrefsHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.digest.DigestUtils;

public class SignatureInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        //在这里通过 chain 拿到 request
        Request request = chain.request();
        //对原始的request 进行链式加工
        Request.Builder builder = request.newBuilder();

        // 添加用户认证相关标识
        String userId = PrefsHelper.getUserId();
        String token = PrefsHelper.getToken();
        // Appending "" turns a null IMEI into the text "null", so the Imei header is still sent in
        // that case.
        String imei = PrefsHelper.getImei() + "";
        String language = PrefsHelper.getLanguage();
        String osType = DeviceInfo.getModel() + "_" + DeviceInfo.getSystemVersion();//机型+操作系统版本
        long currentTimeMillis = DateUtils.getCurrentTimestampGmt8();
        Log.d("1513", "currentTimeMillis>>>>>>>>>>>>>" + currentTimeMillis);
        // The header carries the same value that the signature uses.
        String timeStamp = currentTimeMillis + "";//当前时间戳
        // Signing uses the numeric timestamp; for example, userId "12", token "ab" and 1000 give
        // the plain text "12ab1000".
        String signature = sign(userId, token, currentTimeMillis);
        String clientType = String.valueOf(2);
        String mediaSource = BaseApplication.getMediaSource();
        addHeaderIfPresent(builder, "X-SNS-UserId", userId);
        addHeaderIfPresent(builder, "X-SNS-Signature", signature);
        addHeaderIfPresent(builder, "X-SNS-Token", token);
        addHeaderIfPresent(builder, "X-SNS-OsType", osType);
        addHeaderIfPresent(builder, "X-SNS-SuperLoan", "000");
        addHeaderIfPresent(builder, "X-SNS-Timestamp", timeStamp);
        addHeaderIfPresent(builder, "X-SNS-CompanyCode", "001");
        addHeaderIfPresent(builder, "X-SNS-AppCode", "kalkulator");
        addHeaderIfPresent(builder, "X-SNS-ClientType", clientType);
        addHeaderIfPresent(builder, "X-SNS-Flavor", "google");
        addHeaderIfPresent(builder, "X-SNS-AppVersion", "v1.0.1");
        addHeaderIfPresent(builder, "X-SNS-Imei", imei);
        addHeaderIfPresent(builder, "Accept-Language", language);
        addHeaderIfPresent(builder, "X-SNS-MediaSource", mediaSource);//设备宣传来源
        // 新的请求交给下一个拦截器处理
        return chain.proceed(builder.build());

    }

    /**
     * key 和 value 都非空时才添加请求头
     */
    private void addHeaderIfPresent(Request.Builder builder, String key, String value) {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            builder.addHeader(key, value);
        }
    }

    /**
     * (userId+token+timeStamp)进行sha1加密为字节数组，经过迭代操作每4个bit字节通过hex算法串被映射为字符 组成字符串
     */
    public String sign(String userId, String token, long timeStamp) {
        // A null userId or token is concatenated as the text "null", so the signature changes
        // instead of the call failing.
        String plain = userId + token + timeStamp;
        byte[] bytes = DigestUtils.sha(plain.getBytes());
        // encodeHex gives two lowercase hex characters per byte, so the 20-byte SHA-1 digest
        // becomes a 40-character string.
        return new String(Hex.encodeHex(bytes));
    }
}
