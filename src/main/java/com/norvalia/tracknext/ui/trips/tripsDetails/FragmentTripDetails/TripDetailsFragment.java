/*
 * Shows one trip's stops and lets the user start the trip or ask for a route plan, with live
 * progress of that plan. onCreate reads the trip id, trip status and any planning id and status
 * from the arguments. onViewCreated sets up the Start and Plan buttons from those values and asks
 * the presenter for trip details. The presenter reports back through populateApiData,
 * redirectToDashBoard, showTripForm, updatePlanningProgress and openOdometerFragment. Planning
 * progress comes from a Firebase Realtime Database listener that updates the progress views and
 * reloads the details when planning ends; onDestroyView detaches that listener.
 */
package com.norvalia.tracknext.ui.trips.tripsDetails.FragmentTripDetails;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.TrackNextApplication;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.TripDetailModel;
import com.norvalia.tracknext.interfaces.CustomRadioDialogOkClickListener;
import com.norvalia.tracknext.interfaces.DialogOkClickListener;
import com.norvalia.tracknext.interfaces.OdometerSaveCompleted;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.userRepository.UserRepository;
import com.norvalia.tracknext.ui.custom.RippleBackground;
import com.norvalia.tracknext.ui.custom.SnackBarBuilder;
import com.norvalia.tracknext.ui.dashboard.DashboardActivity;
import com.norvalia.tracknext.ui.odometer.OdometerFragment;
import com.norvalia.tracknext.ui.tripCustomForm.TripFormActivity;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsAdapter;
import com.norvalia.tracknext.ui.trips.tripsDetails.TripDetailsTabActivity;
import com.norvalia.tracknext.utils.AlertDialogs;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.analyticsUtility.AnalyticsUtility;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * View side of the trip-details contract. As the click listener it handles only the Start button,
 * because the Plan button is wired to its own handler.
 */
@AndroidEntryPoint
public class TripDetailsFragment extends Hilt_TripDetailsFragment implements ITripDetailsFragmentContract.ITripDetailsFramgmentView, View.OnClickListener {

    /**
     * Used only for the open log in onCreateView; TAG below is used for the screen-view event and
     * other logs.
     */
    private static final String _tag = TripDetailsFragment.class.getSimpleName();

    /**
     * Injected presenter that loads trip details, starts the trip and requests route planning for
     * this view.
     */
    @Inject
    public ITripDetailsFragmentContract.ITripDetailsFragmentPresenter mTripDetailsFragmentPresenter;

    @Inject
    public UserRepository userRepository;

    @Inject
    public MenuAccessRepository menuAccessRepository;

    @Inject
    public TrackNextApplication application;

    @Inject
    public ClientPropertyRepository clientPropertyRepository;

    @Inject
    public PreferencesManager mPreferencesManager;

    @Inject
    public LabelsRepository labelsRepository;

    @Inject
    public AnalyticsUtility analyticsUtility;

    @BindView(R.id.rl_btnStartTrip)
    public LinearLayout rl_btnStartTrip;

    @BindView(R.id.btn_plan_trip)
    public Button btnPlanTrip;

    @BindView(R.id.rvTripDetails)
    public RecyclerView rvTripDetails;

    @BindView(R.id.btnStartTrip)
    public Button btnStartTrip;

    @BindView(R.id.loadingLayout)
    public FrameLayout loadingLayout;

    @BindView(R.id.parent_trip_details)
    public RelativeLayout parent_trip_details;

    @BindView(R.id.rl_trip_planned_progress)
    public RelativeLayout rl_trip_planned_progress;

    @BindView(R.id.tv_progress)
    public TextView tv_progress;

    @BindView(R.id.rippleBgPlanning)
    public RippleBackground rippleBgPlanning;

    @BindView(R.id.clp_planning_progress)
    public ProgressBar clp_planning_progress;

    private static final String TAG = "Trip Details";
    /**
     * tripStatus comes from the arguments. routePlanningStatus starts from the arguments and is
     * then set to "COMPLETED", "FAILED" or "INPROGRSS" by the planning listener; only "COMPLETED"
     * changes behaviour, in onClick.
     */
    private String tripStatus, routePlanningStatus;

    private Bundle dataBundle;
    private long tripId;
    private Unbinder unbinder;

    /**
     * Stays 0 when the argument is absent or PLAN_TRIP access is missing; both 0 and -1 are
     * treated as "no plan yet".
     */
    private long routePlanningId;
    /**
     * First element of the latest non-empty details list. It stays null until one arrives, and
     * onClick refuses to start a trip while it is null.
     */
    private TripDetailModel.DataBean tripDetailModel;
    /**
     * Number of unassigned stops in the latest list, used to warn before starting a planned trip.
     */
    private int unAssignCount = 0;

    /**
     * Created on the first non-empty load; later loads update it instead of replacing it.
     */
    private TripDetailsAdapter tripDetailAdapter; // for initial setUp

    /**
     * Both kept as fields so onDestroyView can detach the listener that setupPlanningProgress
     * attached.
     */
    private DatabaseReference mFirebaseDatabaseReference;
    private ValueEventListener valueEventListener;


    /**
     * Arguments are expected to hold "tripStatus" and "tripId", and optionally
     * "routePlanningStatus" and "routePlanningId".
     */
    public static TripDetailsFragment newInstance(Bundle bundle) {
        TripDetailsFragment fragment = new TripDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataBundle = getArguments();
            if (dataBundle != null) {
                tripStatus = dataBundle.getString("tripStatus");
                tripId = dataBundle.getLong("tripId");
                // Planning values are read only with PLAN_TRIP access, so without it the status
                // stays null and the id stays 0.
                if (menuAccessRepository.isAccessGiven("PLAN_TRIP")) {

                    if (dataBundle.containsKey("routePlanningStatus")) {
                        routePlanningStatus = dataBundle.getString("routePlanningStatus");
                    }
                    if (dataBundle.containsKey("routePlanningId")) {
                        routePlanningId = dataBundle.getLong("routePlanningId");
                    }
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.trip_details_fragment, container, false);
        // Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        LoggerUtility.i(_tag, "Open_" + _tag);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LoggerUtility.e(TAG, "onDestroyView");
        // The listener is removed before the views are unbound, because its callbacks write to the
        // bound progress views and buttons.
        if (mFirebaseDatabaseReference != null && valueEventListener != null)
            mFirebaseDatabaseReference.removeEventListener(valueEventListener);
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, getActivity()));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A trip already marked as started in preferences blocks starting this one, even when this
        // trip is NOTSTARTED.
        boolean tripStarted = mPreferencesManager.readBoolean("IS_TRIP_STARTED");
        btnStartTrip.setText(CommonUtility.getLabel("Start", getString(R.string.Start), labelsRepository));

        // The Start row is shown and clickable only for a NOTSTARTED trip when no trip is running;
        // otherwise it is hidden and detached.
        if (tripStatus.equalsIgnoreCase("NOTSTARTED") && !tripStarted) {
            rl_btnStartTrip.setVisibility(View.VISIBLE);
            btnStartTrip.setOnClickListener(this);
        } else {
            rl_btnStartTrip.setVisibility(View.GONE);
            btnStartTrip.setEnabled(false);
            btnStartTrip.setOnClickListener(null);
        }

        // With PLAN_TRIP access on a NOTSTARTED trip, the Start row is kept visible even when
        // disabled, so it shows next to the Plan button.
        if (menuAccessRepository.isAccessGiven("PLAN_TRIP") && tripStatus.equalsIgnoreCase("NOTSTARTED")) {
            btnPlanTrip.setVisibility(View.VISIBLE);
            if (tripStatus.equalsIgnoreCase("NOTSTARTED") && !tripStarted) {
                rl_btnStartTrip.setVisibility(View.VISIBLE);
                btnStartTrip.setOnClickListener(this);
            } else {
                rl_btnStartTrip.setVisibility(View.VISIBLE);
                btnStartTrip.setEnabled(false);
                btnStartTrip.setOnClickListener(null);
            }

            // Planning is offered only when no plan exists. For example, routePlanningId 57
            // disables the button, while 0 or -1 enables it.
            if (routePlanningId == -1 || routePlanningId == 0) {
                btnPlanTrip.setEnabled(true);
            } else {
                btnPlanTrip.setEnabled(false);
            }
        } else {
            btnPlanTrip.setVisibility(View.GONE);
        }

        // Order matters: the layout manager is set before data can arrive, and the loader shown
        // here is hidden again in populateApiData or redirectToDashBoard.
        setUpRecyclerView();
        enableLoadingView();
        mTripDetailsFragmentPresenter.requestTripDetails(tripId);

        btnPlanTrip.setOnClickListener(this::onPlanTripClick);

    }

    private void onPlanTripClick(View view) {
        showPlanTripDialog(tripId);
    }

    /**
     * Checks run in this order and each stops the flow: GPS provider and permission (only with
     * TRIP_START access), network, loaded details, then the IS_PRESENT attendance flag. Only after
     * all of them does it pick a confirmation dialog.
     */
    @Override
    public void onClick(View view) {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        if (menuAccessRepository.isAccessGiven("TRIP_START") &&
                (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || !CommonUtility.checkPermission(getActivity()))) {
            CommonUtility.enableGPSPrompt(getActivity(), labelsRepository, false);
            return;
        }

        if (CommonUtility.getConnectivityStatus(getActivity())) {
            if (tripDetailModel != null) {

                if (mPreferencesManager.readBoolean("IS_PRESENT")) {

                    String cancel = CommonUtility.getLabel("Cancel", getString(R.string.CANCEL), labelsRepository);
                    String ok = CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository);
                    String triptitle;

                    // A plan counts only with PLAN_TRIP access, a real plan id and a "COMPLETED"
                    // status. Any other case gets the plain confirmation.
                    if (menuAccessRepository.isAccessGiven("PLAN_TRIP")
                            && (routePlanningId != 0 && routePlanningId != -1)
                            && "COMPLETED".equalsIgnoreCase(routePlanningStatus)) {

                        triptitle = CommonUtility.getLabel("start_trip", getString(R.string.start_trip), labelsRepository);

                        // Unassigned stops trigger the planning dialog, whose choice decides
                        // isDiscard. For example, with 3 unassigned stops the message is the
                        // beginning label, then " 3 ", then the ending label.
                        if (unAssignCount > 0) {
                            String message = CommonUtility.getLabel("not_plan_Trip_beginning", getString(R.string.not_plan_Trip_beginning), labelsRepository) + " " + unAssignCount + " " + CommonUtility.getLabel("not_plan_Trip_ending", getString(R.string.not_plan_Trip_ending), labelsRepository);
                            AlertDialogs.showStartTripDialogForPlanning(getActivity(), triptitle, message, ok, cancel, labelsRepository, new CustomRadioDialogOkClickListener() {
                                @Override
                                public void onOKClick(boolean isDiscard, boolean isForceStart) {
                                    analyticsUtility.trackEvent("Trip_Started");
                                    mTripDetailsFragmentPresenter.callStartTrip(tripDetailModel.getShipmentId(), tripId, isDiscard);
                                }
                            });
                            return;
                        }
                        // With no unassigned stops, a planned trip falls through to the same plain
                        // confirmation as an unplanned one.
                        triptitle = CommonUtility.getLabel("do_you_want_to_start_trip", getString(R.string.do_you_want_to_start_trip), labelsRepository);
                    } else {
                        triptitle = CommonUtility.getLabel("do_you_want_to_start_trip", getString(R.string.do_you_want_to_start_trip), labelsRepository);
                    }

                    // Confirming here always starts the trip with isDiscard false, so unassigned
                    // stops are kept.
                    AlertDialogs.showAlertDialog(getActivity(), "", triptitle, -1, cancel, ok, new DialogOkClickListener() {
                        @Override
                        public void onCancelled() {
                            analyticsUtility.trackEvent("Trip_Cancelled");
                        }

                        @Override
                        public void onOKClick() {
                            analyticsUtility.trackEvent("Trip_Started");
                            mTripDetailsFragmentPresenter.callStartTrip(tripDetailModel.getShipmentId(), tripId, false);
                        }
                    });

                } else {
                    showMessage(CommonUtility.getLabel("mark_yourself_present", getResources().getString(R.string.please_mark_yourself_present), labelsRepository), SnackBarBuilder.SnackType.ERROR, Toast.LENGTH_SHORT);
                }
            } else {
                showMessage(CommonUtility.getLabel("no_trip_found", getString(R.string.no_trip_found), labelsRepository), SnackBarBuilder.SnackType.INFO, -1);
            }
        } else
            showMessage(CommonUtility.getLabel("network_error", getResources().getString(R.string.network_error), labelsRepository), SnackBarBuilder.SnackType.ERROR, Toast.LENGTH_SHORT);
    }

    /**
     * The discard flag is passed on to the form activity, which is started for a result with
     * request code 9999 on the host activity.
     */
    @Override
    public void showTripForm(long shipmentDetailsId, boolean isDiscard) {
        Intent intent = new Intent(getActivity(), TripFormActivity.class);
        intent.putExtra("shipmentDetailsId", shipmentDetailsId);
        intent.putExtra("discardUnassignedOrders", isDiscard);
        CommonUtility.startActivityForResultUpFromActivity(getActivity(), intent, 9999);
    }

    public final void enableLoadingView() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    /**
     * To setup the recyclerview
     */
    public final void setUpRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvTripDetails.setLayoutManager(mLayoutManager);
    }

    /**
     * To populate data from API into Recycler view
     *
     * @param dataList - List of trip stops
     */
    @Override
    public void populateApiData(List<TripDetailModel.DataBean> dataList) {
        // The loader is hidden even for a null or empty list. Such a list leaves the previous
        // model, adapter and count untouched.
        disableLoadingView();
        if (dataList != null && dataList.size() > 0) {
            tripDetailModel = dataList.get(0);
            ((TripDetailsTabActivity) getActivity()).setTripDetailModel(tripDetailModel);
            if (tripDetailAdapter == null) {
                tripDetailAdapter = new TripDetailsAdapter(getActivity(), dataList, dataBundle, labelsRepository, clientPropertyRepository, menuAccessRepository);
                rvTripDetails.setAdapter(tripDetailAdapter); // first load creates the adapter
            } else {
                tripDetailAdapter.notifyItemChange(dataList);
            }
            // recount for the current list only
            unAssignCount = 0;
            for (TripDetailModel.DataBean model : dataList) {
                if (model.isUnassigned())
                    unAssignCount++;
            }
        }
    }

    @Override
    public void redirectToDashBoard() {
        disableLoadingView();
        Intent intent = new Intent(getActivity(), DashboardActivity.class);
        // NEW_TASK with CLEAR_TASK leaves the dashboard as the only activity; the current activity
        // is also finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        CommonUtility.startActivity(getActivity(), intent);
        CommonUtility.finishActivity(getActivity());
    }

    /**
     * Shows the progress panel and listens at sockets/planning/<USER_ID>/value/<planningId>/value.
     * Each data change updates the panel. An empty planningId keeps the current routePlanningId
     * but is still used in the path.
     */
    public final void setupPlanningProgress(String planningId) {
        rl_trip_planned_progress.setVisibility(View.VISIBLE);
        if (!planningId.equalsIgnoreCase("")) {
            routePlanningId = Long.parseLong(planningId);
        }

        valueEventListener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The stored value is turned into a string and parsed as JSON with Gson. Any parse
                // error, missing field or bad arithmetic below is caught and only logged.
                if (dataSnapshot.getValue() != null && !TextUtils.isEmpty(String.valueOf(dataSnapshot.getValue()))) {
                    Gson gson = new GsonBuilder().create();

                    try {
                        JsonObject object = gson.fromJson(String.valueOf(dataSnapshot.getValue()), JsonObject.class);
                        LoggerUtility.e(TAG, object.toString());

                        // Branches are tested in order, and the first match wins. An "Initializing
                        // server" type resets progress to 0% before any status is looked at.
                        if (object.has("type") && object.get("type").getAsString().equalsIgnoreCase("Initializing server")) {
                            btnPlanTrip.setEnabled(false);
                            clp_planning_progress.setProgress(0);
                            tv_progress.setText("0%");
                        } else if (object.has("status") && object.get("status").getAsString().equalsIgnoreCase("COMPLETED")) {
                            routePlanningStatus = "COMPLETED";
                            btnPlanTrip.setEnabled(false);
                            clp_planning_progress.setProgress(100);
                            tv_progress.setText("100%");
                            rippleBgPlanning.setVisibility(View.GONE);
                            rl_trip_planned_progress.setVisibility(View.GONE);
                            boolean tripStarted = mPreferencesManager.readBoolean("IS_TRIP_STARTED");
                            btnStartTrip.setEnabled(tripStatus.equalsIgnoreCase("NOTSTARTED") && !tripStarted);
                            enableLoadingView();
                            mTripDetailsFragmentPresenter.requestTripDetails(tripId);
                        } else if (object.has("status") && object.get("status").getAsString().equalsIgnoreCase("CANCELLED") ||
                                (object.has("status") && object.get("status").getAsString().equalsIgnoreCase("INSTANCE_TERMINATED")) ||
                                (object.has("status") && object.get("status").getAsString().equalsIgnoreCase("FAILED"))) {
                            routePlanningStatus = "FAILED";
                            clp_planning_progress.setProgress(0);
                            tv_progress.setText("0%");
                            rippleBgPlanning.setVisibility(View.GONE);
                            Toast.makeText(getActivity(), CommonUtility.getLabel("Planned_Failed", getString(R.string.Planned_Failed), labelsRepository), Toast.LENGTH_SHORT).show();
                            enableLoadingView();
                            mTripDetailsFragmentPresenter.requestTripDetails(tripId);
                        } else {
                            routePlanningStatus = "INPROGRSS";
                            int currentCount = object.get("currentCount").getAsInt();
                            int totalCount = object.get("totalCount").getAsInt();
                            int percentage = currentCount * 100 / totalCount;
                            clp_planning_progress.setProgress(percentage);
                            btnPlanTrip.setEnabled(false);
                            tv_progress.setText(percentage + " %");
                            rippleBgPlanning.setVisibility(View.VISIBLE);
                            rippleBgPlanning.startRippleAnimation();
                            // Start stays disabled while planning runs; only the completed branch
                            // can enable it again.
                            btnStartTrip.setEnabled(false);
                        }
                    } catch (Exception e) {
                        LoggerUtility.e(TAG, e.getMessage());
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Read failures, for example denied database access, are shown to the user as a
                // long toast.
                Toast.makeText(getActivity(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        };
        // The user id is read from preferences as an int and turned into a path segment by string
        // concatenation.
        mFirebaseDatabaseReference = FirebaseDatabase.getInstance().getReference()
                .child("sockets")
                .child("planning")
                .child(mPreferencesManager.readInt("USER_ID") + "")
                .child("value").child(planningId)
                .child("value");
        mFirebaseDatabaseReference.addValueEventListener(valueEventListener);
    }

    public final void disableLoadingView() {
        loadingLayout.setVisibility(View.GONE);
    }

    /**
     * Converts the id to the string form setupPlanningProgress uses both for parsing and for the
     * database path.
     */
    @Override
    public void updatePlanningProgress(long routePlanningId) {
        this.setupPlanningProgress(String.valueOf(routePlanningId));
    }

    /**
     * To show message
     *
     * @param message - message which need to be shown
     */
    @Override
    public void showMessage(String message, SnackBarBuilder.SnackType snackType, int duration) {
        // Anchored to the fragment's root layout and shown at the bottom with the requested
        // duration.
        SnackBarBuilder.make(getActivity(), parent_trip_details, message, snackType, SnackBarBuilder.SnackPosition.BOTTOM, duration).builderToast();
    }

    @Override
    public void openOdometerFragment(OdometerSaveCompleted odometerSaveCompleted, String fragmentManger, long tripId, long odometereRequired, boolean isrFromEndTripScreen) {

        // Uses the child fragment manager so the odometer dialog belongs to this fragment. The
        // given fragmentManger string is used as the dialog tag.
        FragmentManager fm = getChildFragmentManager();
        OdometerFragment editNameDialogFragment = OdometerFragment.Companion.newInstance("STARTED",
                tripId,
                odometereRequired,
                isrFromEndTripScreen);
        editNameDialogFragment.setCompletedListener(odometerSaveCompleted);
        editNameDialogFragment.show(fm, fragmentManger);
    }

    /**
     * Confirming asks the presenter to plan the given trip; cancelling only logs an analytics
     * event.
     */
    public final void showPlanTripDialog(long tripId) {
        AlertDialogs.showAlertDialog(getActivity(), CommonUtility.getLabel("Plan_Trip", getString(R.string.plan_trip), labelsRepository),
                CommonUtility.getLabel("Plan_Trip_Confirmation", getString(R.string.plan_trip_confirmation), labelsRepository),
                -1,
                CommonUtility.getLabel("Cancel", getString(R.string.Cancel), labelsRepository),
                CommonUtility.getLabel("OK", getString(R.string.OK), labelsRepository),
                new DialogOkClickListener() {
                    @Override
                    public void onCancelled() {
                        analyticsUtility.trackEvent("Plan_Trip_Cancelled");
                    }

                    @Override
                    public void onOKClick() {
                        analyticsUtility.trackEvent("Plan_Trip_Clicked");
                        mTripDetailsFragmentPresenter.planTrip(tripId);
                    }
                });
    }
}
