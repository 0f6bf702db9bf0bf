/*
 * Contract that hands out Firebase Storage, Auth, Realtime Database and Remote Config handles and
 * a FirebaseApp. It also has a method that takes a Configuration to create a Firebase instance.
 */
package com.norvalia.tracknext.dataSource.data.remote.firebase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.storage.StorageReference;
import com.norvalia.tracknext.dataSource.domain.entity.Configuration;

public interface FirebaseUtility {

    StorageReference getFirebaseStorageReference();


    FirebaseAuth getFirebaseAuth();

    FirebaseDatabase getFireBaseDataBase();


    FirebaseApp getMultiRegionFirebaseApp();

    FirebaseRemoteConfig getFireBaseRemoteConfig();

    void createNewFirebaseInstance(Configuration configuration);

}
