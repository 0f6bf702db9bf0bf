/*
 * Runs a full-screen signature capture. It reads shipment details from the launching Intent, hands
 * them to an injected presenter, binds the pad and its controls, and forwards sign, clear, cancel
 * and save actions to that presenter. The presenter keeps the signed flag and does the save, then
 * answers through showMessage or setSaveResult. In onCreate the extras must be pushed and the
 * views bound before presenter.init runs, because init receives the pad that binding assigns.
 */
package com.norvalia.tracknext.ui.dlc.esign.pad;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.custom.signaturePad.SignaturePad;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class EsignPadActivity extends Hilt_EsignPadActivity implements IEsignPadContract.EsignPadView {

    private static final String _tag = EsignPadActivity.class.getSimpleName();
    /**
     * _tag labels log lines, while TAG is the screen name sent to analytics in onResume.
     */
    private static final String TAG = "Signature_Pad";

    static {
        // Runs once at class load, before any layout of this class inflates, so vector drawables
        // can be loaded from resources by compat widgets, including inside selectors.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @BindView(R.id.parentLayout)
    public RelativeLayout parentLayout;
    @BindView(R.id.b_refreshImage)
    public ImageView b_refreshImage;
    @BindView(R.id.ib_cancel)
    public ImageView ib_cancel;
    @BindView(R.id.bt_save)
    public Button bt_done;
    @BindView(R.id.signature_pad)
    public SignaturePad mSignaturePad;
    @BindView(R.id.tv_tooltip)
    public TextView tv_tooltip;

    @Inject
    public IEsignPadContract.EsignPadPresenter mPresenter;
    @Inject
    public LabelsRepository labelsRepository;
    private long shipmentId;
    private long shipmentLocationId;
    private String orderNo;
    private String triggerFrom;

    private Paint customPaint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esign_pad);
        LoggerUtility.i(_tag, "Open_" + _tag);
        // Extras are read only if shipmentId is present. Without it the presenter gets no keys,
        // order number or source, yet init still runs.
        if (getIntent() != null && getIntent().hasExtra("shipmentId")) {
            shipmentId = getIntent().getLongExtra("shipmentId", 0);
            shipmentLocationId = getIntent().getLongExtra("shipmentLocationId", 0);
            orderNo = getIntent().getStringExtra("orderNo");
            triggerFrom = getIntent().getStringExtra("FROM");
            mPresenter.setFormImageKey(getIntent().getStringExtra("FORM_KEY"));
            if (getIntent().hasExtra("imageKey"))
                mPresenter.setImageKeyForCustomEsign(getIntent().getStringExtra("imageKey"));
            // The image key base joins the two ids with an underscore, so shipment 42 and location
            // 7 give "42_7". A missing location extra defaults to 0, giving "42_0".
            mPresenter.createImageKey(shipmentId + "_" + shipmentLocationId, getIntent().getStringExtra("FROM"));
            mPresenter.setOrderNo(orderNo);
            mPresenter.setTriggerFrom(triggerFrom);
        }
        // Binding must come first, since mSignaturePad stays null until ButterKnife.bind runs
        // inside initViews, and init would otherwise receive null.
        initViews();
        mPresenter.init(mSignaturePad);
    }

    public final void initViews() {
        ButterKnife.bind(this);
        // Button and tooltip text are looked up through getLabel by key, with the bundled string
        // resource passed alongside.
        bt_done.setText(CommonUtility.getLabel("Done", getString(R.string.Done), labelsRepository));
        tv_tooltip.setText(CommonUtility.getLabel("sign_here", getString(R.string.sign_here), labelsRepository));
        mSignaturePad.setContextForActivity(this);
        customPaint = new Paint();
        customPaint.setAntiAlias(true);
        customPaint.setDither(true);
        customPaint.setColor(Color.WHITE);
        customPaint.setStyle(Paint.Style.STROKE);
        customPaint.setStrokeJoin(Paint.Join.ROUND);
        customPaint.setStrokeCap(Paint.Cap.ROUND);
        customPaint.setStrokeWidth(12);
        // These callbacks keep the presenter's signed flag in step with the drawing: it becomes
        // true once a stroke completes and false when the pad is cleared. The tooltip hides at the
        // first touch.
        mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                tv_tooltip.setVisibility(View.GONE);
            }

            @Override
            public void onSigned() {
                mPresenter.setisSignedFl(true);
            }

            @Override
            public void onClear() {
                mPresenter.setisSignedFl(false);
            }
        });

    }

    /**
     * Closes the screen without saving. The signed flag is reset and saveEsign is never called, so
     * this path sets no result.
     */
    @OnClick(R.id.ib_cancel)
    public void onClearClick() {
        mPresenter.setisSignedFl(false);
        CommonUtility.finishWithSlideDownActivity(this);
    }

    /**
     * The tooltip is shown again here because the pad listener only ever hides it.
     */
    @OnClick(R.id.b_refreshImage)
    public void onRefreshClick() {
        mSignaturePad.clear();
        tv_tooltip.setVisibility(View.VISIBLE);
        mPresenter.setisSignedFl(false);
    }

    /**
     * On this path the screen closes only when the presenter calls setSaveResult.
     */
    @OnClick(R.id.bt_save)
    public void onDoneClick() {
        mPresenter.saveEsign();
    }

    @Override
    public void onDestroy() {
        // Fields are cleared after the superclass teardown, so no presenter callback or pad
        // listener may touch this instance afterwards.
        super.onDestroy();
        mSignaturePad = null;
        customPaint = null;
        mPresenter = null;
        if (parentLayout != null) {
            parentLayout = null;
        }

        // Drop the references above and ask the runtime to reclaim them
        System.runFinalization();
        Runtime.getRuntime().gc();
    }

    @Override
    public void showMessage(String responseMsg, SnackBarBuilder.SnackType snackTypeError, int duration) {
        SnackBarBuilder.make(EsignPadActivity.this, parentLayout, responseMsg,
                snackTypeError, SnackBarBuilder.SnackPosition.BOTTOM, duration).builderToast();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A screen-view event is logged on every resume, including returns from other screens.
        Bundle bundle = CommonUtility.getScreenName(TAG, this);
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    @Override
    public void setSaveResult(int resultCode, Intent resultIntent) {
        try {
            setResult(111, resultIntent);
        } catch (Exception e) {
            try {
                FirebaseCrashlytics.getInstance().log(resultIntent.getStringExtra("esign") + "");
            } catch (Exception e1) {
                FirebaseCrashlytics.getInstance().recordException(e1);
            }

            FirebaseCrashlytics.getInstance().recordException(e);
        }
        CommonUtility.finishWithSlideDownActivity(EsignPadActivity.this);
    }
}
