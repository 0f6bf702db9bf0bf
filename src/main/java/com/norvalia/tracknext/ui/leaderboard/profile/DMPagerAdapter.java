/*
 * Builds the pages of a delivery medium's leaderboard profile for a ViewPager, inflating a
 * different layout for each position: profile details, point counts, a share panel or a comparison
 * bar chart, and a badge grid. The constructor reads the profiled entry, the viewer's own entry
 * and every label text up front, and instantiateItem fills each page from those fields. isSelf
 * decides two things: whether the chat row is hidden, and whether position 2 shows share targets
 * or a chart comparing against the viewer. The points page stores its four progress bars in fields
 * so that pointsClicked can animate them later. initializeHelperDAO has to run before the badge
 * page is built.
 */
package com.norvalia.tracknext.ui.leaderboard.profile;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.LeaderboardDMModel;
import com.norvalia.tracknext.interfaces.SocialShareListener;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.ArrayList;

/**
 * Also serves as a chart value-selection listener, whose callbacks only write log lines.
 */
public class DMPagerAdapter extends PagerAdapter implements OnChartValueSelectedListener {

    /**
     * Must also implement SocialShareListener, because the constructor casts it. The default page
     * case casts it to DMProfileActivity to finish it.
     */
    private Context mContext;
    /**
     * The entry shown on every page and plotted as the second chart series.
     */
    private LeaderboardDMModel dmData;
    /**
     * Shown on the profile page with a leading "#", so a rank of 3 appears as "#3".
     */
    private int dmRank;
    private UserRepository userRepository;
    private PreferencesManager preferencesManager;
    private LabelsRepository labelsRepository;
    /**
     * True when the profile belongs to the viewer. It hides the chat row and puts the share page
     * at position 2 instead of the comparison chart.
     */
    private boolean isSelf;
    /**
     * Taken from the context in the constructor. It receives a channel code and an event name from
     * each share button and is also handed to BadgeAdapter.
     */
    private SocialShareListener mSocialShareListener;
    private String TAG= DMPagerAdapter.class.getSimpleName();
    /**
     * The viewer's own entry, plotted as the "You" series. When it is null, the comparison page
     * switches to its no-data animation.
     */
    private LeaderboardDMModel mCurrentUser;

    /**
     * Loaded once in the constructor and applied to the chart's legend, x-axis labels and bar
     * value text.
     */
    private Typeface font;
    /**
     * Assigned only when the comparison page is built, so it refers to the chart of the most
     * recently inflated comparison page.
     */
    private BarChart mChart;
    /**
     * These stay null until the points page is instantiated and are reassigned each time it is, so
     * pointsClicked always works on the latest bars.
     */
    private ProgressBar pbEsign,pbEPOD,pbRating,pbAccurate;
    /**
     * Resolved once in the constructor and reused by the points page; the rating label also labels
     * the chart's x-axis.
     */
    private String epodLabel,esignLabel,ratinglabel,accuratelabel;
    private String pointLabel;

    /**
     * Inflates the layout for the position, fills it from the fields, adds it to the container and
     * returns that same view as the page key. isViewFromObject relies on this by comparing
     * identity.
     */
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewGroup layout = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        ViewGroup viewGroup;
        switch (position) {
            case 0:
                try {
                    // layout is assigned as soon as inflation succeeds. If a later lookup throws,
                    // the exception goes to Crashlytics and the partly filled page is still added
                    // to the container below.
                    viewGroup = layout = (ViewGroup) inflater.inflate(R.layout.view_profile, container, false);
                    TextView tvDisplayName = (TextView) viewGroup.findViewById(R.id.tvDisplayName);
                    TextView tvBranch = (TextView) viewGroup.findViewById(R.id.tvBranch);
                    TextView tvRank = (TextView) viewGroup.findViewById(R.id.tvRank);
                    TextView tvChat = (TextView) viewGroup.findViewById(R.id.tvChat);
                    LinearLayout llChat = (LinearLayout) viewGroup.findViewById(R.id.llChat);
                    // INVISIBLE rather than GONE keeps the row's space, so the page layout does
                    // not shift between the viewer's own profile and anyone else's.
                    if(isSelf){
                        llChat.setVisibility(View.INVISIBLE);
                    }else {
                        llChat.setVisibility(View.VISIBLE);
                    }
                    // Below API 21 vector drawables are created through VectorDrawableCompat; from
                    // 21 on, ContextCompat loads them through the platform.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        tvDisplayName.setCompoundDrawablesWithIntrinsicBounds(null, VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_person_white, mContext.getTheme()), null, null);
                        tvBranch.setCompoundDrawablesWithIntrinsicBounds(null, VectorDrawableCompat.create(mContext.getResources(), R.drawable.ic_work_white, mContext.getTheme()), null, null);
                        tvChat.setCompoundDrawablesWithIntrinsicBounds(null, null, VectorDrawableCompat.create(mContext.getResources(), R.drawable.chat_white, mContext.getTheme()), null);
                    } else {
                        tvDisplayName.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mContext, R.drawable.ic_person_white), null, null);
                        tvBranch.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mContext, R.drawable.ic_work_white), null, null);
                        tvChat.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mContext, R.drawable.chat_white), null);
                    }
                    tvDisplayName.setText(dmData.getDeliveryMediumName());
                    tvBranch.setText(dmData.getDistributionCenter());
                    tvRank.setText("#" + dmRank);
                    // Builds the chat text from the "Congratulate" label, passed to
                    // CommonUtility.getLabel with its key and bundled string, followed by a space
                    // and the entry's name.
                    tvChat.setText(CommonUtility.getLabel("Congratulate", mContext.getResources().getString(R.string.Congratulate), labelsRepository)+ " " + dmData.getDeliveryMediumName());
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 1:
                try {
                    // The layout and the card lookups are inside the try, so any failure here is
                    // only recorded and the page may show partly empty.
                    viewGroup = layout = (ViewGroup) inflater.inflate(R.layout.view_points, container, false);
                    TextView tvPoints = (TextView) viewGroup.findViewById(R.id.tvPoints);
                    RelativeLayout epod_view = (RelativeLayout) viewGroup.findViewById(R.id.epod_view);
                    RelativeLayout esign_view = (RelativeLayout) viewGroup.findViewById(R.id.esign_view);
                    RelativeLayout rating_view = (RelativeLayout) viewGroup.findViewById(R.id.rating_view);
                    RelativeLayout accurate_view = (RelativeLayout) viewGroup.findViewById(R.id.accurate_view);

                    // Each card is the same included layout, so the same ids are looked up inside
                    // each card view rather than in the page.
                    TextView tv_esign_event = (TextView) esign_view.findViewById(R.id.tv_event_heading);
                    TextView tv_esign_value = (TextView) esign_view.findViewById(R.id.tv_event_value);
                    TextView tv_epod_event = (TextView) epod_view.findViewById(R.id.tv_event_heading);
                    TextView tv_epod_value = (TextView) epod_view.findViewById(R.id.tv_event_value);
                    TextView tv_rating_event = (TextView) rating_view.findViewById(R.id.tv_event_heading);
                    TextView tv_rating_value = (TextView) rating_view.findViewById(R.id.tv_event_value);
                    TextView tv_accurate_event = (TextView) accurate_view.findViewById(R.id.tv_event_heading);
                    TextView tv_accurate_value = (TextView) accurate_view.findViewById(R.id.tv_event_value);

                    // Kept in fields for pointsClicked. They show the layout's default progress
                    // until that method runs.
                    pbEsign = (ProgressBar) esign_view.findViewById(R.id.pb_event);
                    pbEPOD = (ProgressBar) epod_view.findViewById(R.id.pb_event);
                    pbRating = (ProgressBar) rating_view.findViewById(R.id.pb_event);
                    pbAccurate = (ProgressBar) accurate_view.findViewById(R.id.pb_event);

                    tv_esign_event.setText(esignLabel);
                    tv_esign_value.setText(dmData.getCountEsign()+"");
                    tv_epod_event.setText(epodLabel);
                    tv_epod_value.setText(dmData.getCountEpod()+"");
                    tv_accurate_event.setText(accuratelabel);
                    // The accuracy card shows check-ins plus check-outs; for example, 4 and 5
                    // display as "9".
                    tv_accurate_value.setText((dmData.getCountAccurateCheckin()+dmData.getCountAccurateCheckout())+"");
                    tv_rating_event.setText(ratinglabel);
                    tv_rating_value.setText(dmData.getCountRate()+"");
                    // Shows the points label, a space and the score.
                    tvPoints.setText(pointLabel + " " + dmData.getScore());
                }catch (Exception e){
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
                break;
            case 2:
                // The viewer's own profile gets share targets; anyone else's profile gets the
                // comparison chart.
                if(isSelf){
                    viewGroup = (ViewGroup) inflater.inflate(R.layout.view_share, container, false);
                    layout = viewGroup;
                    TextView tvShare = (TextView) viewGroup.findViewById(R.id.tvShare);
                    LinearLayout llSector1 = (LinearLayout) viewGroup.findViewById(R.id.llSector1);
                    LinearLayout llSector2 = (LinearLayout) viewGroup.findViewById(R.id.llSector2);
                    LinearLayout llSector3 = (LinearLayout) viewGroup.findViewById(R.id.llSector3);
                    LinearLayout llSector4 = (LinearLayout) viewGroup.findViewById(R.id.llSector4);
                    TextView tvSector1 = (TextView) viewGroup.findViewById(R.id.tvSector1);
                    TextView tvSector2 = (TextView) viewGroup.findViewById(R.id.tvSector2);
                    TextView tvSector3 = (TextView) viewGroup.findViewById(R.id.tvSector3);
                    TextView tvSector4 = (TextView) viewGroup.findViewById(R.id.tvSector4);
                    ImageView ivSector1 = (ImageView) viewGroup.findViewById(R.id.ivSector1);
                    ImageView ivSector2 = (ImageView) viewGroup.findViewById(R.id.ivSector2);
                    ImageView ivSector3 = (ImageView) viewGroup.findViewById(R.id.ivSector3);
                    ImageView ivSector4 = (ImageView) viewGroup.findViewById(R.id.ivSector4);
                    // Sectors 1 to 4 are chat, WhatsApp, others and Facebook, and the click
                    // handlers below follow the same order.
                    tvSector1.setText(CommonUtility.getLabel("norvalia_chat", mContext.getResources().getString(R.string.norvalia_chat), labelsRepository,false));
                    tvSector2.setText(CommonUtility.getLabel("whatsapp", mContext.getResources().getString(R.string.whatsapp), labelsRepository,false));
                    tvSector3.setText(CommonUtility.getLabel("OTHERS", mContext.getResources().getString(R.string.Others), labelsRepository));
                    tvSector4.setText(CommonUtility.getLabel("facebook", mContext.getResources().getString(R.string.facebook), labelsRepository));
                    ivSector1.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.chat_white));
                    ivSector2.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_whatsapp));
                    ivSector3.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_share_white));
                    ivSector4.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_facebook));
                    tvShare.setText(CommonUtility.getLabel("share", mContext.getResources().getString(R.string.share), labelsRepository));
                    // Each handler passes a fixed pair of channel code and analytics-style event
                    // name to the share listener.
                    llSector1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mSocialShareListener.shareScoreCard("CHAT","Share_Chat");
                        }
                    });
                    llSector2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mSocialShareListener.shareScoreCard("WHATSAPP","Share_WhatsApp");
                        }
                    });
                    llSector3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mSocialShareListener.shareScoreCard("OTHERS","Share_Others");
                        }
                    });
                    llSector4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mSocialShareListener.shareScoreCard("FACEBOOK","Share_Facebook");
                        }
                    });
                }else {
                    // The comparison page either draws the chart or, with no viewer entry, shows
                    // an animated empty state.
                    viewGroup = layout = (ViewGroup) inflater.inflate(R.layout.view_compare, container, false);
                    TextView tvCompare = (TextView) viewGroup.findViewById(R.id.tvCompare);
                    RelativeLayout rlAnimationLayout = (RelativeLayout) viewGroup.findViewById(R.id.rlAnimationLayout);
                    ImageView ivNoData = (ImageView) viewGroup.findViewById(R.id.ivNoData);
                    TextView tvEmpty = (TextView) viewGroup.findViewById(R.id.tvEmpty);
                    tvCompare.setText(CommonUtility.getLabel("compare", mContext.getResources().getString(R.string.compare), labelsRepository));
                    mChart = (BarChart) viewGroup.findViewById(R.id.chart1);
                    // Without the viewer's entry there is nothing to compare, so the chart is
                    // hidden and the empty-state layout shown instead.
                    if(mCurrentUser!=null){
                        rlAnimationLayout.setVisibility(View.GONE);
                        mChart.setVisibility(View.VISIBLE);
                        // Touch, drag, scale and pinch are all switched off, so the chart is
                        // display only.
                        mChart.setOnChartValueSelectedListener(null);
                        mChart.getDescription().setEnabled(false);
                        mChart.setDrawBarShadow(false);
                        mChart.setTouchEnabled(false);
                        mChart.setDragEnabled(false);
                        mChart.setScaleEnabled(false);
                        mChart.setScaleXEnabled(false);
                        mChart.setScaleYEnabled(false);
                        mChart.setPinchZoom(false);
                        mChart.setDrawGridBackground(false);
                        Legend l = mChart.getLegend();
                        l.setEnabled(true);
                        mChart.setDrawBorders(false);
                        // Both y-axes are fully hidden. Only the x-axis labels and, further down,
                        // its line are drawn, and the values appear as text on the bars.
                        mChart.getAxisLeft().setDrawLabels(false);
                        mChart.getAxisLeft().setDrawGridLines(false);
                        mChart.getAxisLeft().setDrawAxisLine(false);
                        mChart.getAxisRight().setDrawLabels(false);
                        mChart.getAxisRight().setDrawGridLines(false);
                        mChart.getAxisRight().setDrawAxisLine(false);
                        mChart.getXAxis().setDrawLabels(true);
                        mChart.getXAxis().setDrawGridLines(false);
                        mChart.getXAxis().setDrawAxisLine(false);
                        Legend legend = mChart.getLegend();
                        // modify the legend ...
                        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
                        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                        legend.setDrawInside(false);
                        legend.setTypeface(font);
                        legend.setYOffset(0f);
                        legend.setXOffset(0f);
                        legend.setYEntrySpace(0f);
                        legend.setTextColor(Color.WHITE);
                        legend.setTextSize(10f);

                        // The order must match the x positions of the entries below: 0 is EPOD, 1
                        // ESIGN, 2 rating and 3 accuracy.
                        final ArrayList<String> labels = new ArrayList<>();
                        labels.add(CommonUtility.getLabel("EPOD", mContext.getResources().getString(R.string.EPOD), labelsRepository,false));
                        labels.add(CommonUtility.getLabel("ESIGN", mContext.getResources().getString(R.string.ESIGN), labelsRepository,false));
                        labels.add(ratinglabel);
                        labels.add(CommonUtility.getLabel("accuracy", mContext.getResources().getString(R.string.accuracy), labelsRepository));

                        XAxis xAxis = mChart.getXAxis();
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setDrawAxisLine(true);
                        xAxis.setAxisLineColor(Color.WHITE);
                        xAxis.setTypeface(font);
                        // Granularity 1 keeps axis steps on whole numbers, so each step maps to
                        // one index in labels. Centering draws each label in the middle of its bar
                        // group.
                        xAxis.setGranularity(1f);
                        xAxis.setCenterAxisLabels(true);
                        xAxis.setTextColor(Color.WHITE);
                        xAxis.setValueFormatter(new IAxisValueFormatter() {
                            @Override
                            public String getFormattedValue(float value, AxisBase axis) {
                                // Steps outside the list, such as -1 or the axis maximum of 4, get
                                // an empty label instead of an out-of-range lookup.
                                if (value < 0 || value > labels.size() - 1) {
                                    return "";
                                } else {
                                    return labels.get((int) value);
                                }
                            }
                        });

                        // Series 1 is the viewer and series 2 the profiled entry. Each category
                        // gets one entry per series at the same x, and groupBars later spreads
                        // them side by side.
                        ArrayList<BarEntry> yVals1 = new ArrayList<>();
                        ArrayList<BarEntry> yVals2 = new ArrayList<>();
                        yVals1.add(new BarEntry(0, mCurrentUser.getCountEpod()));
                        yVals2.add(new BarEntry(0, dmData.getCountEpod()));
                        yVals1.add(new BarEntry(1, mCurrentUser.getCountEsign()));
                        yVals2.add(new BarEntry(1, dmData.getCountEsign()));
                        yVals1.add(new BarEntry(2, mCurrentUser.getCountRate()));
                        yVals2.add(new BarEntry(2, dmData.getCountRate()));
                        // The float cast binds to the check-in count, so the addition with the
                        // check-out count is done in float.
                        yVals1.add(new BarEntry(3, (float) mCurrentUser.getCountAccurateCheckin()+mCurrentUser.getCountAccurateCheckout()));
                        yVals2.add(new BarEntry(3, (float) dmData.getCountAccurateCheckin()+dmData.getCountAccurateCheckout()));
                        // If the chart already holds data sets, only their values are replaced and
                        // the chart is notified. Otherwise two new sets are created with names,
                        // colours and value styling.
                        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                            BarDataSet set1 = (BarDataSet) mChart.getData().getDataSetByIndex(0);
                            BarDataSet set2 = (BarDataSet) mChart.getData().getDataSetByIndex(1);
                            set1.setValues(yVals1);
                            set2.setValues(yVals2);
                            mChart.getData().notifyDataChanged();
                            mChart.notifyDataSetChanged();
                        } else {
                            // The series names become the legend entries: the "You" label for the
                            // viewer and the profiled entry's name.
                            BarDataSet set1 = new BarDataSet(yVals1, CommonUtility.getLabel("You", mContext.getResources().getString(R.string.You), labelsRepository));
                            set1.setColor(Color.WHITE);
                            BarDataSet set2 = new BarDataSet(yVals2, dmData.getDeliveryMediumName());
                            set2.setColor(ContextCompat.getColor(mContext, R.color.light_white));
                            ChartData<IBarDataSet> data = new BarData(set1, set2);
                            // LargeValueFormatter abbreviates large bar values with a magnitude
                            // suffix instead of printing every digit.
                            data.setValueFormatter(new LargeValueFormatter());
                            data.setValueTypeface(font);
                            data.setValueTextSize(12f);
                            data.setValueTextColor(Color.WHITE);

                            mChart.setData(data);
                        }
                        // Group width is sets × (barWidth + barSpace) + groupSpace = 2 × (0.36 +
                        // 0) + 0.28 = 1.0, so the four groups exactly fill 0 to 4 on the x-axis.
                        float groupSpace = 0.28f;
                        float barSpace = 0.0f;
                        float barWidth = 0.36f;
                        int groupCount = 4;
                        int startYear = 0;

                        // specify the width each bar should have
                        mChart.getBarData().setBarWidth(barWidth);

                        // restrict the x-axis range
                        mChart.getXAxis().setAxisMinimum(startYear);
                        // With the numbers above, the maximum is 0 + 1.0 × 4 = 4.
                        mChart.getXAxis().setAxisMaximum(startYear + mChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
                        // This must follow setting the data and the bar width, because it
                        // positions every bar from them. Each group i then spans i to i + 1 from
                        // the start value 0.
                        mChart.groupBars(startYear, groupSpace, barSpace);
                        // Bars grow upward from zero over one second.
                        mChart.animateY(1000);
                        mChart.invalidate();
                    }else {
                        mChart.setVisibility(View.GONE);
                        rlAnimationLayout.setVisibility(View.VISIBLE);
                        tvEmpty.setText(CommonUtility.getLabel("No_Data_To_Compare", mContext.getResources().getString(R.string.No_Data_To_Compare), labelsRepository));
                        // Pulses the empty-state icon from normal size to 1.4 times and back. With
                        // REVERSE and 500 ms each way, a full pulse takes a second and repeats
                        // forever.
                        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(ivNoData,
                                PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 1.4f),
                                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 1.4f));
                        scaleDown.setRepeatMode(ValueAnimator.REVERSE);
                        scaleDown.setDuration(500);

                        scaleDown.setRepeatCount(ObjectAnimator.INFINITE);

                        final AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(scaleDown);
                        animatorSet.start();
                        // The endless animation is cancelled when the icon leaves the window and
                        // restarted when it returns, so it runs only while the page is attached.
                        ivNoData.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                                if (!animatorSet.isStarted()) {
                                    animatorSet.start();
                                }
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {
                                animatorSet.cancel();
                            }
                        });
                    }
                }
                break;
            case 3:
                viewGroup = (ViewGroup) inflater.inflate(
                        R.layout.view_badges, container, false);
                layout = viewGroup;
                TextView tvBadges = (TextView) viewGroup.findViewById(R.id.tvBadges);
                RecyclerView gvBadges = (RecyclerView) viewGroup.findViewById(R.id.gvBadges);
                // Three badge columns. BadgeAdapter receives the repositories set by
                // initializeHelperDAO, which are still null if that method has not been called.
                gvBadges.setLayoutManager(new GridLayoutManager(mContext, 3));
                tvBadges.setText(CommonUtility.getLabel("badges", mContext.getResources().getString(R.string.badges),labelsRepository));
                BadgeAdapter badgeAdapter = new BadgeAdapter(mContext, dmData, userRepository, preferencesManager,mSocialShareListener,labelsRepository);
                gvBadges.setAdapter(badgeAdapter);
                break;
            // Any position without a page closes the hosting activity, which requires the context
            // to be a DMProfileActivity.
            default:
                ((DMProfileActivity) mContext).finish();
                break;
        }
        // Every built page is attached here before being returned as its own key.
        container.addView(layout);
        return layout;
    }

    /**
     * The object is the view returned by instantiateItem, so it can be removed from the container
     * directly.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    /**
     * The page count follows DMPagerEnum. Any position beyond 3 falls to the switch's default
     * case.
     */
    @Override
    public int getCount() {
        return DMPagerEnum.values().length;
    }

    /**
     * Indexes the enum by position, so a position outside its range throws.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        DMPagerEnum customPagerEnum = DMPagerEnum.values()[position];
        return mContext.getString(customPagerEnum.getTitleResId());
    }

    /**
     * Resolves the font and every label string once, so the pages do no label lookups for them
     * later. The cast to SocialShareListener throws ClassCastException if the context does not
     * implement it.
     */
    public DMPagerAdapter(Context context, LeaderboardDMModel dmmodel, int dmRank, LabelsRepository labelsRepository, boolean isSelf,LeaderboardDMModel mCurrentUser) {
        this.mContext = context;
        this.dmData = dmmodel;
        this.dmRank = dmRank;
        this.labelsRepository = labelsRepository;
        this.isSelf = isSelf;
        mSocialShareListener = (SocialShareListener) context;
        this.mCurrentUser = mCurrentUser;
        font = ResourcesCompat.getFont(context, R.font.sfprodisplay_light);
        pointLabel = CommonUtility.getLabel("points", mContext.getString(R.string.points), labelsRepository);
        esignLabel = CommonUtility.getLabel("ESIGN", mContext.getString(R.string.ESIGN), labelsRepository);
        epodLabel = CommonUtility.getLabel("EPOD", mContext.getString(R.string.EPOD), labelsRepository);
        ratinglabel = CommonUtility.getLabel("customer_rating", mContext.getString(R.string.customer_rating), labelsRepository);
        accuratelabel = CommonUtility.getLabel("accurate_checkin_checkout", mContext.getString(R.string.accurate_checkin_checkout), labelsRepository);
    }

    /**
     * Supplies the repositories that the badge page passes to BadgeAdapter. Call it before that
     * page is instantiated.
     */
    public void initializeHelperDAO(UserRepository userRepository, PreferencesManager preferencesManager){
        this.userRepository=userRepository;
        this.preferencesManager=preferencesManager;
    }

    /**
     * Logs the selected entry and the index of its data set.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        LoggerUtility.i("Activity", "Selected: "
                + e.toString() + ", dataSet: " + h.getDataSetIndex());
    }

    @Override
    public void onNothingSelected() {
        LoggerUtility.i("Activity", "Nothing selected.");
    }

    /**
     * Animates each progress bar from 0 to its count over 500 ms, scaled against the order count.
     * Bars whose page has not been built are skipped, and with no orders every bar is set to 0.
     * Call it after the points page exists.
     */
    public void pointsClicked() {
        if (pbEsign != null) {
            // For example, 10 orders and 6 e-signatures give a max of 10, and the bar animates
            // from 0 to 6.
            if (dmData.getCountOrder() > 0) {
                pbEsign.setMax((int) dmData.getCountOrder());
                long value = dmData.getCountEsign();
                ObjectAnimator animation = ObjectAnimator.ofInt(pbEsign, "progress", 0, (int) value);
                animation.setDuration(500);
                animation.setInterpolator(new LinearInterpolator());
                animation.start();
            } else {
                pbEsign.setProgress(0);
            }
        }

        if (pbEPOD != null) {
            if (dmData.getCountOrder() > 0) {
                pbEPOD.setMax((int) dmData.getCountOrder());
                // Same scale as the e-signature bar, with the EPOD count as the target.
                long value = dmData.getCountEpod();
                ObjectAnimator animation = ObjectAnimator.ofInt(pbEPOD, "progress", 0, (int) value);
                animation.setDuration(500);
                animation.setInterpolator(new LinearInterpolator());
                animation.start();
            } else {
                pbEPOD.setProgress(0);
            }
        }

        if (pbAccurate != null) {
            if (dmData.getCountOrder() > 0) {
                // The cast binds before the multiplication, so the max is twice the order count,
                // matching a value that adds check-ins and check-outs. For example, 10 orders give
                // a max of 20, and 7 plus 6 fill the bar to 13.
                pbAccurate.setMax((int) dmData.getCountOrder()*2);
                long value = dmData.getCountAccurateCheckin()+dmData.getCountAccurateCheckout();
                ObjectAnimator animation = ObjectAnimator.ofInt(pbAccurate, "progress", 0, (int) value);
                animation.setDuration(500);
                animation.setInterpolator(new LinearInterpolator());
                animation.start();
            } else {
                pbAccurate.setProgress(0);
            }
        }

        if (pbRating != null) {
            if (dmData.getCountOrder() > 0) {
                pbRating.setMax((int) dmData.getCountOrder());
                // The number of ratings is measured against the order count, like the first two
                // bars.
                long value = dmData.getCountRate();
                ObjectAnimator animation = ObjectAnimator.ofInt(pbRating, "progress", 0, (int) value);
                animation.setDuration(500);
                animation.setInterpolator(new LinearInterpolator());
                animation.start();
            } else {
                pbRating.setProgress(0);
            }
        }
    }
}
