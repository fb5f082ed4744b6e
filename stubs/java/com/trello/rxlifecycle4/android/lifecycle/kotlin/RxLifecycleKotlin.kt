// Stand-in for the rxlifecycle-android-lifecycle-kotlin module (not served; not the real module):
// the one extension the app calls, handing on to AndroidLifecycle of the served
// rxlifecycle-android-lifecycle.
package com.trello.rxlifecycle4.android.lifecycle.kotlin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.core.Observable

/**
 * Completes the stream when [owner] reaches [event].
 */
fun <T : Any> Observable<T>.bindUntilEvent(owner: LifecycleOwner, event: Lifecycle.Event): Observable<T> =
    this.compose(AndroidLifecycle.createLifecycleProvider(owner).bindUntilEvent<T>(event))
