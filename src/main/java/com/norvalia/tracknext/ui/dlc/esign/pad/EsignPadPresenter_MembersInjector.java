/*
 * Assigns each injected dependency straight to the presenter's public fields, one setter per
 * field, with no checks, so a null argument is stored as given.
 */
package com.norvalia.tracknext.ui.dlc.esign.pad;

import android.content.Context;
import com.norvalia.tracknext.repository.imageStreamRepository.ImageStreamRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

/**
 * Sets EsignPadPresenter's injected fields; the component calls each static setter in turn.
 */
public final class EsignPadPresenter_MembersInjector {
  public static void injectContext(EsignPadPresenter instance, Context context) {
    instance.context = context;
  }

  /**
   * saveEsign reports every outcome through mView, so this must be set before any save.
   */
  public static void injectMView(EsignPadPresenter instance, IEsignPadContract.EsignPadView mView) {
    instance.mView = mView;
  }

  public static void injectLabelsRepository(EsignPadPresenter instance, LabelsRepository labelsRepository) {
    instance.labelsRepository = labelsRepository;
  }

  public static void injectImageStreamRepository(EsignPadPresenter instance, ImageStreamRepository imageStreamRepository) {
    instance.imageStreamRepository = imageStreamRepository;
  }
}
