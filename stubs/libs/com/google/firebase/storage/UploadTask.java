// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served): the
// finished upload, a task whose listeners run as those of any finished task.
package com.google.firebase.storage;

import android.app.Activity;
import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    private final Task<TaskSnapshot> task;

    public static class TaskSnapshot {
        private final Uri uploadSessionUri;

        TaskSnapshot(Uri uploadSessionUri) {
            this.uploadSessionUri = uploadSessionUri;
        }

        public Uri getUploadSessionUri() {
            return uploadSessionUri;
        }
    }

    /**
     * Firebase's UploadTask runs while the file is sent, has progress listeners and can be paused,
     * resumed or cancelled; this one is already finished when built, holding either the snapshot
     * or the error, so it is never canceled.
     */
    UploadTask(TaskSnapshot snapshot, Exception error) {
        task = error == null ? Tasks.forResult(snapshot) : Tasks.<TaskSnapshot>forException(error);
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X {
        return task.getResult(type);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }
}
