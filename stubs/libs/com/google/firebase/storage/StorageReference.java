// Stand-in for Cloud Storage for Firebase (com.google.firebase:firebase-storage, not served): a path in
// the in-memory storage. putFile reads the file and keeps its bytes under the path.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = (path + "/" + pathString).replaceAll("/+", "/").replaceAll("^/|/$", "");
        return new StorageReference(storage, child);
    }

    /**
     * Unlike Firebase, which uploads in the background, this reads the whole file on the calling
     * thread into memory and returns an already finished task.
     */
    public UploadTask putFile(Uri uri) {
        Uri location = new Uri.Builder().scheme("gs").authority(String.valueOf(storage.bucket)).path(path).build();
        try (InputStream in = new FileInputStream(new File(uri.getPath()))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            synchronized (storage) {
                storage.files.put(path, out.toByteArray());
            }
            return new UploadTask(new UploadTask.TaskSnapshot(location), null);
        } catch (IOException e) {
            return new UploadTask(null, e);
        }
    }
}
