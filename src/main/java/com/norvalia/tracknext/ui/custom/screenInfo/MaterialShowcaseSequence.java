package com.norvalia.tracknext.ui.custom.screenInfo;

import android.app.Activity;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Shows MaterialShowcaseViews one after another, each when the one before is dismissed. With
 * singleUse, a sequence that was shown to its end is not shown again until
 * MaterialShowcaseView.resetSingleUse is called with its id.
 */
public class MaterialShowcaseSequence {

    private final Activity activity;
    private final Queue<MaterialShowcaseView> showcaseQueue = new LinkedList<>();
    private String singleUseId;
    private ShowcaseConfig config;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.singleUseId = sequenceId;
    }

    public MaterialShowcaseSequence singleUse(String sequenceId) {
        singleUseId = sequenceId;
        return this;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        if (config != null) {
            sequenceItem.setConfig(config);
        }
        showcaseQueue.add(sequenceItem);
        return this;
    }

    public void start() {
        if (singleUseId != null && MaterialShowcaseView.hasFired(activity, singleUseId)) {
            return;
        }
        showNextItem();
    }

    private void showNextItem() {
        MaterialShowcaseView next = showcaseQueue.poll();
        if (next == null || activity.isFinishing()) {
            if (singleUseId != null && next == null) {
                MaterialShowcaseView.setFired(activity, singleUseId);
            }
            return;
        }
        next.show(activity, this::showNextItem);
    }
}
