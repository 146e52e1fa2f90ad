/*
 * Runs a callback for each input item in parallel on threads from the executor that Async
 * supplies. It then fires one completion callback after every item has finished, or an empty-case
 * callback when there are none. concurrentRunTasksWithPostProcess wraps each item in an Observable
 * and passes the list to mergeDelayError, which subscribes to all of them together.
 */
package com.kwai.async;

import android.annotation.SuppressLint;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BatchProcess {

    @SuppressLint("CheckResult")
    public static <T> void concurrentRunTasksWithPostProcess(T[] inputItems, Consumer<T> taskOnWorkThread, Runnable onTasksDone, Runnable onNoTasks) {
        // A null array returns without running any callback, while an empty array reaches onEmpty.
        if (inputItems == null) return;

        List<Observable<T>> tasks = new ArrayList<>();
        for (T inputItem : inputItems) {
            Observable<T> task = Observable.just(inputItem)
                    .observeOn(Schedulers.from(Async.getCacheThreadPoolExecutor()))
                    .doOnNext(taskOnWorkThread);
            tasks.add(task);
        }
        mergeDelayError(tasks, item -> {}, onTasksDone, onNoTasks);
    }

    // onComplete runs once all tasks have finished, whether or not any failed; onEmpty runs when there are no tasks
    @SuppressLint("CheckResult")
    public static <T> void mergeDelayError(List<Observable<T>> tasks, Consumer<T> onNext, Runnable onComplete, Runnable onEmpty) {
        if (tasks.size() > 0) {
            // Setting maxConcurrency to the list size subscribes every task at once, so no task
            // queues behind another.
            Observable.mergeDelayError(tasks, tasks.size())
                    .subscribe(onNext, e -> onComplete.run(), onComplete::run);
        } else {
            onEmpty.run();
        }
    }
}
