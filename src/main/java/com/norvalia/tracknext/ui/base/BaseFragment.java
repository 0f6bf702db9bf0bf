/*
 * Fragment base type whose constructor and onCreate keep Fragment's default behavior unchanged.
 */
package com.norvalia.tracknext.ui.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public BaseFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



}
