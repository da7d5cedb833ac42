package com.belnezo.jsqks.http.interceptor;

import android.text.TextUtils;

import com.belnezo.jsqks.http.bean.KsHttpResponseKT;
import com.belnezo.jsqks.http.bean.KsKsMessageEventKT;
import com.belnezo.jsqks.utils.RxBus;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        //在这里通过 chain 拿到 request
        Request request = chain.request();
        // 调用 proceed 才真正开始请求网络
        Response response = chain.proceed(request);
        // 获取缓存时间
        String cacheControl = response.cacheControl().toString();
        // An empty cache-control string means the server sent no directives, so the default lets
        // caches keep the reply for 60 seconds.
        if (TextUtils.isEmpty(cacheControl)) {
            cacheControl = "public,max-age=" + 60;
        }
        // 原始的响应json内容
        String bodyJson = response.body().string();
        // The body was consumed by string() on the line above, so the returned response must get a
        // new body built from bodyJson.
        Gson gson = new Gson();
        KsHttpResponseKT responseBean = new KsHttpResponseKT();

        try {
            // A body that is not JSON, or that lacks result (or msg on the last branch), throws
            // JSONException; it is caught below, and bodyJson is returned exactly as read.
            JSONObject jsonObject = new JSONObject(bodyJson);
            String result = jsonObject.getString("result");
            if (!TextUtils.isEmpty(result)) {
                responseBean.setResult(result);
            }

            if (result.equals("2103")) {
                KsKsMessageEventKT messageEvent = new KsKsMessageEventKT();
                messageEvent.setCode(2103);
                RxBus.getInstance().post(messageEvent);
            } else if (result.equals("2111")) {
                KsKsMessageEventKT messageEvent = new KsKsMessageEventKT();
                messageEvent.setCode(2111);
                RxBus.getInstance().post(messageEvent);
            } else if (result.equals("2105")) {
                KsKsMessageEventKT messageEvent = new KsKsMessageEventKT();
                messageEvent.setCode(2105);
                RxBus.getInstance().post(messageEvent);
            } else if (result.equals("2236")) {
                KsKsMessageEventKT messageEvent = new KsKsMessageEventKT();
                messageEvent.setCode(2236);
                RxBus.getInstance().post(messageEvent);
            } else if (result.equals("2107")) {
                KsKsMessageEventKT messageEvent = new KsKsMessageEventKT();
                messageEvent.setCode(2107);
                RxBus.getInstance().post(messageEvent);
            } else if (!result.equals("0") || !jsonObject.has("data")) {
                String msg = jsonObject.getString("msg");
                if (!TextUtils.isEmpty(msg)) {
                    responseBean.setMsg(msg);
                }
                responseBean.setResult(result);
                responseBean.setMsg(msg);
                responseBean.setData(new Object());
                if (TextUtils.isEmpty(bodyJson)) {
                    bodyJson = gson.toJson(responseBean);
                }

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //经过处理后新的Response, 返回新的数据格式
        return response.newBuilder()
                .body(ResponseBody.create(MediaType.parse("application/json"), bodyJson))
                .addHeader("Cache-Control", cacheControl)
                .removeHeader("Pragma")
                .build();
    }
}
