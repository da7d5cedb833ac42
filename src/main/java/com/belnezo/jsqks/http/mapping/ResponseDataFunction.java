/*
 * Unwraps a KsHttpResponseKT into its data. A failed response is turned into a thrown
 * KsServerExceptionKT, and null data is replaced by a fresh instance so downstream code does not
 * receive null.
 */
package com.belnezo.jsqks.http.mapping;

import android.util.Log;

import com.belnezo.jsqks.http.bean.KsHttpResponseKT;
import com.belnezo.jsqks.http.exception.KsServerExceptionKT;

import io.reactivex.functions.Function;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 只负责筛选出 KsHttpResponseKT 中的必要数据  KsHttpResponseKT -> T
 */

public class ResponseDataFunction<T> implements Function<KsHttpResponseKT<T>, T> {

    @Override
    public T apply(KsHttpResponseKT<T> ksHttpResponseKT) throws Exception {
        //判断响应是否成功
        if (!ksHttpResponseKT.isSuccess()) {
            Log.e("KsMapFunctionKT", "KsServerExceptionKT");
            // Integer.valueOf throws NumberFormatException when result is not numeric, such as
            // "abc", and that error is raised instead.
            throw new KsServerExceptionKT(Integer.valueOf(ksHttpResponseKT.getResult()), ksHttpResponseKT.getMsg());//抛出服务器异常
        }
        T t = ksHttpResponseKT.getData();
        //造一个空的t
        if (t == null) {
            // Only an anonymous subclass such as new ResponseDataFunction<Foo>(){} has a
            // parameterized superclass, and Foo then needs an accessible no-argument constructor.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) type;
                t = ((Class<T>) pt.getActualTypeArguments()[0]).newInstance();
            } else {
                // The caller gets a bare Object; a callback that takes a concrete type gets
                // onError instead (CallbackObserver).
                t = (T) new Object();
            }
        }

        return t;
    }
}
