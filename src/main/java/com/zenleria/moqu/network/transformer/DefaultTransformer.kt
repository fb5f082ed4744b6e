package com.zenleria.moqu.network.transformer

import com.zenleria.moqu.extension.formatNullString
import com.zenleria.moqu.network.exception.ExceptionHandle
import com.zenleria.moqu.network.exception.ServerException
import com.zenleria.moqu.network.response.HttpResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 请求在io线程执行，结果回到主线程；HttpResponse拆成data，失败统一转成ResponseThrowable.
 */
class DefaultTransformer<T : Any> : ObservableTransformer<HttpResponse<T>, T> {

    override fun apply(upstream: Observable<HttpResponse<T>>): ObservableSource<T> {
        return upstream
            .subscribeOn(Schedulers.io())
            .map { response ->
                if (response.code != 200) {
                    throw ServerException(response.code, response.msg.formatNullString(), null)
                }
                // A stream cannot carry null. A success without data (the calls typed Any) hands
                // on a plain object, which those callers never read.
                @Suppress("UNCHECKED_CAST")
                response.data ?: Any() as T
            }
            .observeOn(AndroidSchedulers.mainThread())
            // Every subscriber casts the error to ResponseThrowable, so all errors are mapped here.
            .onErrorResumeNext { Observable.error(ExceptionHandle.handleException(it)) }
    }
}
