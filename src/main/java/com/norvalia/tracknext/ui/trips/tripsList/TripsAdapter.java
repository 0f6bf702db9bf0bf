/*
 * Adapts a list of trip entries to a RecyclerView whose first row is a header holding a horizontal
 * calendar strip and whose other rows are trip cards. The constructor resolves all display labels
 * once and reads the trip-started flag once. onBindViewHolder fills each card from its entry's
 * trip data, formats duration and distance, and wires the Details and Start buttons according to
 * PLAN_TRIP menu access, trip status and route-planning status. For trips whose planning is in
 * progress, each card subscribes to a Firebase Realtime Database path, redraws its progress from
 * the JSON written there, and drops that subscription on rebind or recycle. Clicks go back to the
 * host through AdapterCommunicationCallback and ScrollButtonListener, with trip details passed as
 * Bundle extras.
 */
package com.norvalia.tracknext.ui.trips.tripsList;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.data.local.preferences.PreferencesManager;
import com.norvalia.tracknext.dataSource.domain.TripByDateModel;
import com.norvalia.tracknext.dataSource.domain.TripDataModel;
import com.norvalia.tracknext.interfaces.ScrollButtonListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.repository.menuAccessRepository.MenuAccessRepository;
import com.norvalia.tracknext.repository.metricConversionRepository.MetricConversionRepository;
import com.norvalia.tracknext.ui.custom.RippleBackground;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;
import com.norvalia.tracknext.utils.ModelConverterUtil;

import java.util.List;

/**
 * Row 0 is always the header and every later position is a trip card. Adapter position and index
 * into mLocations are therefore the same number. Element 0 of the list still carries data, because
 * the header reads its trip-count list to fill the calendar strip.
 */
public class TripsAdapter extends RecyclerView.Adapter<TripsAdapter.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DETAIL = 1;
    /**
     * The caller's list is stored by reference and getItemCount reads its size directly. An empty
     * list shows no rows at all, not even the header, and changes made to it from outside need a
     * notify call to be drawn.
     */
    private final List<TripDataModel> mLocations;
    /**
     * Snapshot of the IS_TRIP_STARTED preference taken in the constructor. A trip started or ended
     * after that is not seen by this adapter, so the Start button rule keeps using this value
     * until a new adapter is built.
     */
    private final boolean isTripStarted;
    private final String lblStart;
    /**
     * Its text depends on PLAN_TRIP access at construction time: the More label when access is
     * given, the Details label otherwise.
     */
    private final String lblTripDetails;
    private final String lblTripPlanned;
    private final String lblTripPlanning;
    /**
     * Shown as a short toast when a planning update reports CANCELLED, INSTANCE_TERMINATED or
     * FAILED.
     */
    private final String lblPlanFailed;
    private final AdapterCommunicationCallback mCommunicationCallback;
    private final Context mContext;
    private final PreferencesManager mPreferenceManager;
    private final ScrollButtonListener mScrollButtonListener;
    private final MetricConversionRepository metricConversionRepository;
    /**
     * Unit label appended after a space to every distance string, once the value has been through
     * unit conversion.
     */
    private final String distanceUnit;
    /**
     * Assigned only by HeaderViewHolder's constructor, as is rvHorizontalCalendar below. Both stay
     * null until a header holder has been created, and each new header holder replaces them.
     */
    private TripsHorizontalAdapter horizontalAdapter;
    private RecyclerView rvHorizontalCalendar;
    private ClientPropertyRepository clientPropertyRepository;
    private final MenuAccessRepository menuAccessRepository;

    /**
     * Each label is resolved through CommonUtility.getLabel with a key and a string resource as
     * the fallback text. The Start and details labels are then passed through toCamelCase, while
     * the three planning labels and the distance unit are kept as returned.
     */
    public TripsAdapter(List<TripDataModel> messages, Context context, LabelsRepository labelsRepository, MetricConversionRepository metricConversionRepository, AdapterCommunicationCallback communicationCallback, PreferencesManager preferencesManager, ScrollButtonListener scrollButtonListener, MenuAccessRepository menuAccessRepository) {
        this.mLocations = messages;
        lblStart = CommonUtility.toCamelCase(CommonUtility.getLabel("Start", context.getString(R.string.Start), labelsRepository));
        // This access check runs once here for the button label only; onBindViewHolder checks the
        // same access again on every bind to choose the card's behaviour.
        if (menuAccessRepository.isAccessGiven("PLAN_TRIP")) {
            lblTripDetails = CommonUtility.toCamelCase(CommonUtility.getLabel("More", context.getString(R.string.More), labelsRepository));
        } else {
            lblTripDetails = CommonUtility.toCamelCase(CommonUtility.getLabel("Details", context.getString(R.string.details), labelsRepository));
        }
        lblTripPlanned = CommonUtility.getLabel("Trip_Planned", context.getString(R.string.Trip_Planned), labelsRepository);
        lblTripPlanning = CommonUtility.getLabel("Planning_Trip", context.getString(R.string.Planning_Trip), labelsRepository);
        lblPlanFailed = CommonUtility.getLabel("Planned_Failed", context.getString(R.string.Planned_Failed), labelsRepository);
        mCommunicationCallback = communicationCallback;
        mContext = context;
        mPreferenceManager = preferencesManager;
        mScrollButtonListener = scrollButtonListener;
        // Read after mPreferenceManager is assigned on the line above, which this call depends on.
        isTripStarted = mPreferenceManager.readBoolean("IS_TRIP_STARTED");
        this.metricConversionRepository = metricConversionRepository;
        distanceUnit = CommonUtility.getLabel("Kms", context.getResources().getString(R.string.Kms), labelsRepository);
        this.menuAccessRepository = menuAccessRepository;
    }

    @Override
    public int getItemCount() {
        // The count includes the header, because the header occupies position 0 of the same list.
        return mLocations.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mViewHolder;
        if (viewType == TYPE_HEADER) {
            View view = (LayoutInflater.from(parent.getContext())).inflate(R.layout.trip_header_list_row, parent, false);
            mViewHolder = new HeaderViewHolder(view, mLocations, mContext);
        } else {
            View view = (LayoutInflater.from(parent.getContext())).inflate(R.layout.trip_list_row, parent, false);
            mViewHolder = new MapViewHolder(view);
        }
        return (ViewHolder) mViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only two view types exist, so every non-header position is treated as a trip detail
        // card.
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_DETAIL;
    }

    /**
     * Exactly one header per list, at position 0.
     */
    public final boolean isPositionHeader(int position) {
        return position == 0;
    }

    /**
     * Rebinds every row, header included, so each card's texts, buttons and planning subscription
     * are rebuilt from mLocations.
     */
    public void notifyOffDateChange(String date) {
        notifyDataSetChanged();
    }

    /**
     * Requires a header holder to have been created, since rvHorizontalCalendar is set only in its
     * constructor. The scroll is animated by the calendar strip's own layout manager.
     */
    public void scrollToItem(int position) {
        rvHorizontalCalendar.smoothScrollToPosition(position);
    }

    /**
     * Detaches this holder's Firebase subscription and clears both fields, so a second call does
     * nothing. onBindViewHolder and onViewRecycled both call it, so a reused card never keeps
     * receiving another trip's planning updates.
     */
    private void removePlanningListener(MapViewHolder mapHolder) {
        if (mapHolder.planningRef != null) {
            mapHolder.planningRef.removeEventListener(mapHolder.planningListener);
            mapHolder.planningRef = null;
            mapHolder.planningListener = null;
        }
    }

    /**
     * Recycling a trip card drops its Firebase listener; header holders hold no subscription and
     * pass through unchanged.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof MapViewHolder) {
            removePlanningListener((MapViewHolder) holder);
        }
    }

    /**
     * Trip cards are wired in one of four ways: without PLAN_TRIP access, with planning COMPLETED,
     * with planning INPROGRESS, or with any other planning status. Each way sets the Details and
     * Start listeners itself, so switching a branch also replaces the listeners a recycled card
     * had.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //TRIP HEADER
        if (holder.getItemViewType() == TYPE_HEADER) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // Made visible on every bind, so the header shows whatever state the view had before.
            headerHolder.headerView.setVisibility(View.VISIBLE);
            // Both arrows read the calendar's visible range at click time rather than at bind
            // time, and hand that index to the scroll listener, which decides where to go.
            headerHolder.ivPrevious.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // First item at least partly visible in the strip; LinearLayoutManager returns
                    // RecyclerView.NO_POSITION, which is -1, when nothing is laid out.
                    int firstItem = ((LinearLayoutManager) rvHorizontalCalendar.getLayoutManager()).findFirstVisibleItemPosition();
                    mScrollButtonListener.onPreviousListener(firstItem);
                }
            });

            headerHolder.ivNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Last item at least partly visible; the same -1 is passed on when nothing is
                    // laid out.
                    int lastItem = ((LinearLayoutManager) rvHorizontalCalendar.getLayoutManager()).findLastVisibleItemPosition();
                    mScrollButtonListener.onNextListener(lastItem);
                }
            });

        }
        //TRIP CONTENT
        else if (holder.getItemViewType() == TYPE_DETAIL) {
            MapViewHolder mapHolder = (MapViewHolder) holder;
            // Runs before any new listener is attached, so a holder never carries more than one
            // planning subscription at a time.
            removePlanningListener(mapHolder);
            // Button labels are set before the data check, so they are right even when the entry
            // has no trip data.
            mapHolder.btnTripDetails.setText(lblTripDetails);
            mapHolder.btnStartTrip.setText(lblStart);
            // When the entry has no trip data, only the two button labels above are refreshed, and
            // the rest of the card keeps the content of the holder it was recycled from.
            if (mLocations != null && mLocations.get(position).getTripByDateModel() != null) {
                mapHolder.tvTripName.setText(mLocations.get(position).getTripByDateModel().getTripName());
                // Start and end are epoch milliseconds, each shown twice: the time of day as hh:mm
                // aa and the day as dd MMM.
                mapHolder.tvStartTime.setText(DateUtility.getMilliToDate(mLocations.get(position).getTripByDateModel().getEstimatedStartDt(), "hh:mm aa"));
                mapHolder.tvStartDate.setText(DateUtility.getMilliToDate(mLocations.get(position).getTripByDateModel().getEstimatedStartDt(), "dd MMM"));
                mapHolder.tvEndTime.setText(DateUtility.getMilliToDate(mLocations.get(position).getTripByDateModel().getEstimatedEndDt(), "hh:mm aa"));
                mapHolder.tvEndDate.setText(DateUtility.getMilliToDate(mLocations.get(position).getTripByDateModel().getEstimatedEndDt(), "dd MMM"));
                // The span is split into whole days, the hours left over and the minutes left
                // over; seconds are dropped. Example: a diff of 93,900,000 ms gives days 1, hours
                // 26 − 24 = 2, and minutes (93,900,000 % 3,600,000) / 60,000 = 5.
                long diff = mLocations.get(position).getTripByDateModel().getEstimatedEndDt() - mLocations.get(position).getTripByDateModel().getEstimatedStartDt();
                long days = diff / (24 * 60 * 60 * 1000);
                long hours = (diff / (60 * 60 * 1000)) - (days * 24);
                long minutes = ((diff % (60 * 60 * 1000)) / (60 * 1000));
                // Each part is added only when positive and is singular at exactly 1, so the
                // example reads "1 day 2 hrs 5 mins". A zero or negative span leaves the text
                // empty, and the trailing space after days or hours remains when minutes are 0.
                String totalTime = "";
                if (days == 1) {
                    totalTime += days + " day ";
                } else if (days > 1) {
                    totalTime += days + " days ";
                }
                if (hours == 1) {
                    totalTime += hours + " hr ";
                } else if (hours > 1) {
                    totalTime += hours + " hrs ";
                }
                if (minutes == 1) {
                    totalTime += minutes + " min";
                } else if (minutes > 1) {
                    totalTime += minutes + " mins";
                }
                mapHolder.tvTripTime.setText(totalTime);
                // The planned distance goes through CommonUtility.setPrecision with 2, then
                // through unitConversion keyed "distance" using the metric conversion repository,
                // before the unit label is appended.
                String distInInt = "" + CommonUtility.setPrecision(mLocations.get(position).getTripByDateModel().getPlannedDistance(), 2);
                distInInt = CommonUtility.unitConversion("distance", distInInt, metricConversionRepository);
                distInInt = distInInt + " " + distanceUnit;
                mapHolder.tvTripDistance.setText(distInInt);
                mapHolder.tv_trip_planned.setText(lblTripPlanned);
                mapHolder.tv_planning_trip.setText(lblTripPlanning);
                // A null or empty vehicle number clears the field, so a recycled card does not
                // show the previous trip's number.
                if (mLocations.get(position).getTripByDateModel().getVehicleNumber() != null && !mLocations.get(position).getTripByDateModel().getVehicleNumber().isEmpty()) {
                    mapHolder.tvVehicleNumber.setText(mLocations.get(position).getTripByDateModel().getVehicleNumber());
                } else {
                    mapHolder.tvVehicleNumber.setText("");
                }
                // Without PLAN_TRIP access the planning section's visibility is left as the layout
                // or earlier bind set it, and only the two buttons are wired.
                if (!menuAccessRepository.isAccessGiven("PLAN_TRIP")) {
                    // Details clicks look up the trip by the holder's current adapter position,
                    // not the bound one, so rows inserted or removed above it since binding do not
                    // send the wrong trip. The formatted texts are copied from the card's own
                    // views, so the detail screen gets exactly what is shown, including the
                    // converted distance with its unit.
                    mapHolder.btnTripDetails.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (null != mCommunicationCallback) {
                                TripByDateModel.DataBean tripWiseData = mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel();
                                Bundle extras = new Bundle();
                                extras.putLong("tripId", tripWiseData.getTripId());
                                extras.putString("tripName", tripWiseData.getTripName());
                                extras.putString("TRIP_DISTANCE", mapHolder.tvTripDistance.getText().toString());
                                extras.putString("TRIP_TIME", mapHolder.tvTripTime.getText().toString());
                                extras.putString("tripStartDate", mapHolder.tvStartDate.getText().toString());
                                extras.putString("TRIP_START_TIME", mapHolder.tvStartTime.getText().toString());
                                extras.putString("tripEndDate", mapHolder.tvEndDate.getText().toString());
                                extras.putString("TRIP_END_TIME", mapHolder.tvEndTime.getText().toString());
                                extras.putString("tripStatus", tripWiseData.getTripStatus());
                                // Rows from this list are never flagged as the current trip.
                                extras.putBoolean("IS_CURRENT_TRIP", false);
                                extras.putString("TRIP_VEHICLE_NUMBER", mapHolder.tvVehicleNumber.getText().toString());
                                mCommunicationCallback.redirectToTripsDetails(extras);
                            }
                        }
                    });
                    // Start is enabled only for a NOTSTARTED trip, in any letter case, while the
                    // started-trip snapshot is false. Every other case disables it and clears its
                    // listener, so a recycled card cannot fire an old trip's click.
                    if (mLocations.get(position).getTripByDateModel().getTripStatus().equalsIgnoreCase("NOTSTARTED") && !isTripStarted) {
                        mapHolder.btnStartTrip.setEnabled(true);
                        mapHolder.btnStartTrip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Without planning access the planning-status argument is always
                                // "FAILED".
                                mCommunicationCallback.callStartTrip(mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getShipmentId(), mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getTripId(), mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getRoutePlanningId(), "FAILED", mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getUnassignedCount());
                            }
                        });
                    } else {
                        mapHolder.btnStartTrip.setEnabled(false);
                        mapHolder.btnStartTrip.setOnClickListener(null);
                    }
                } else if (menuAccessRepository.isAccessGiven("PLAN_TRIP")) {
                    // Only a non-empty status of COMPLETED or INPROGRESS, in any letter case,
                    // enters the planning display; everything else falls to the final else below.
                    if (!TextUtils.isEmpty(mLocations.get(position).getTripByDateModel().getRoutePlanningStatus()) && (mLocations.get(position).getTripByDateModel().getRoutePlanningStatus().equalsIgnoreCase("COMPLETED") || mLocations.get(position).getTripByDateModel().getRoutePlanningStatus().equalsIgnoreCase("INPROGRESS"))) {
                        if (mLocations.get(position).getTripByDateModel().getRoutePlanningStatus().equalsIgnoreCase("COMPLETED")) {
                            // Completed planning shows the planning section with the planned
                            // marker and hides the progress area.
                            mapHolder.rl_trip_planning.setVisibility(View.VISIBLE);
                            mapHolder.rl_trip_planned.setVisibility(View.VISIBLE);
                            mapHolder.rl_trip_planned_progress.setVisibility(View.GONE);
                            mapHolder.btnTripDetails.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (null != mCommunicationCallback) {
                                        TripByDateModel.DataBean tripWiseData = mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel();
                                        Bundle extras = new Bundle();
                                        extras.putLong("tripId", tripWiseData.getTripId());
                                        extras.putString("tripName", tripWiseData.getTripName());
                                        extras.putString("TRIP_DISTANCE", mapHolder.tvTripDistance.getText().toString());
                                        extras.putString("TRIP_TIME", mapHolder.tvTripTime.getText().toString());
                                        extras.putString("tripStartDate", mapHolder.tvStartDate.getText().toString());
                                        extras.putString("TRIP_START_TIME", mapHolder.tvStartTime.getText().toString());
                                        extras.putString("tripEndDate", mapHolder.tvEndDate.getText().toString());
                                        extras.putString("TRIP_END_TIME", mapHolder.tvEndTime.getText().toString());
                                        extras.putString("tripStatus", tripWiseData.getTripStatus());
                                        // The planning status is written as the fixed string
                                        // COMPLETED rather than read from the model, together with
                                        // the planning id.
                                        extras.putString("routePlanningStatus", "COMPLETED");
                                        extras.putLong("routePlanningId", tripWiseData.getRoutePlanningId());
                                        extras.putBoolean("IS_CURRENT_TRIP", false);
                                        extras.putString("TRIP_VEHICLE_NUMBER", mapHolder.tvVehicleNumber.getText().toString());
                                        mCommunicationCallback.redirectToTripsDetails(extras);
                                    }
                                }
                            });
                            // Same Start rule as without access: NOTSTARTED and no trip started
                            // when the adapter was built.
                            if (mLocations.get(position).getTripByDateModel().getTripStatus().equalsIgnoreCase("NOTSTARTED") && !isTripStarted) {
                                mapHolder.btnStartTrip.setEnabled(true);
                                mapHolder.btnStartTrip.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Passes "COMPLETED" as the planning status with the start
                                        // request.
                                        mCommunicationCallback.callStartTrip(mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getShipmentId(), mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getTripId(), mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getRoutePlanningId(), "COMPLETED", mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getUnassignedCount());
                                    }
                                });
                            } else {
                                mapHolder.btnStartTrip.setEnabled(false);
                                mapHolder.btnStartTrip.setOnClickListener(null);
                            }
                        } else if (mLocations.get(position).getTripByDateModel().getRoutePlanningStatus().equalsIgnoreCase("INPROGRESS")) {
                            // While planning runs, the progress area replaces the planned marker;
                            // the Firebase callback below swaps them back when a final status
                            // arrives.
                            mapHolder.rl_trip_planning.setVisibility(View.VISIBLE);
                            mapHolder.rl_trip_planned.setVisibility(View.GONE);
                            mapHolder.rl_trip_planned_progress.setVisibility(View.VISIBLE);
                            // The path is
                            // sockets/planning/<USER_ID>/value/<routePlanningId>/value. USER_ID is
                            // read from preferences and the planning id from the trip, and each
                            // number becomes a path segment by string concatenation.
                            final DatabaseReference myRef = FirebaseDatabase.getInstance().getReference()
                                    .child("sockets").child("planning").child(mPreferenceManager.readInt("USER_ID") + "").child("value")
                                    .child(mLocations.get(position).getTripByDateModel().getRoutePlanningId() + "").child("value");
                            // The listener stays attached until this holder is rebound or
                            // recycled. Every later value written at this path updates this row,
                            // looking the trip up by its current adapter position.
                            mapHolder.planningRef = myRef;
                            // Firebase calls onDataChange once with the value already stored and
                            // then again on each change, on the main thread, so the first call
                            // sets this card's starting progress and buttons. In this branch the
                            // Details and Start listeners are set only inside this callback.
                            mapHolder.planningListener = myRef.addValueEventListener(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    // A holder no longer bound to a row has no adapter position.
                                    // Its updates are dropped, since the position lookups further
                                    // down need a valid index.
                                    if (mapHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                                        return;
                                    }
                                    // The stored value is turned into a string and parsed as a
                                    // JSON object; a null or empty value leaves the card as it is.
                                    if (dataSnapshot.getValue() != null && !TextUtils.isEmpty(String.valueOf(dataSnapshot.getValue()))) {
                                        Gson gson = new GsonBuilder().create();
                                        try {
                                            JsonObject jsonObject = gson.fromJson(String.valueOf(dataSnapshot.getValue()), JsonObject.class);
                                            // Checks run in this order: a type of "Initializing
                                            // server" wins over any status, then COMPLETED, then
                                            // the three ending statuses, and anything else is read
                                            // as a count update.
                                            if (jsonObject.has("type") && jsonObject.get("type").getAsString().equalsIgnoreCase("Initializing server")) {
                                                // While the server initialises, the bar reads 0 and
                                                // Start is disabled with no listener.
                                                mapHolder.clp_planning_progress.setProgress(0);
                                                mapHolder.tv_progress_count.setText("0" + "%");
                                                mapHolder.btnStartTrip.setEnabled(false);
                                                mapHolder.btnStartTrip.setOnClickListener(null);
                                            } else if (jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("COMPLETED")) {
                                                // Completion fills the bar to 100, hides the ripple
                                                // and progress area, shows the planned marker, and
                                                // asks the host to refresh the trip list.
                                                int progressCount = 100;
                                                mapHolder.clp_planning_progress.setProgress(progressCount);
                                                mapHolder.tv_progress_count.setText(progressCount + "%");
                                                mapHolder.rippleBgPlanning.setVisibility(View.GONE);
                                                mapHolder.rl_trip_planned_progress.setVisibility(View.GONE);
                                                mapHolder.rl_trip_planned.setVisibility(View.VISIBLE);
                                                mCommunicationCallback.refreshTripList();
                                                mapHolder.btnTripDetails.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (null != mCommunicationCallback) {
                                                            TripByDateModel.DataBean tripWiseData = mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel();
                                                            Bundle extras = new Bundle();
                                                            extras.putLong("tripId", tripWiseData.getTripId());
                                                            extras.putString("tripName", tripWiseData.getTripName());
                                                            extras.putString("TRIP_DISTANCE", mapHolder.tvTripDistance.getText().toString());
                                                            extras.putString("TRIP_TIME", mapHolder.tvTripTime.getText().toString());
                                                            extras.putString("tripStartDate", mapHolder.tvStartDate.getText().toString());
                                                            extras.putString("TRIP_START_TIME", mapHolder.tvStartTime.getText().toString());
                                                            extras.putString("tripEndDate", mapHolder.tvEndDate.getText().toString());
                                                            extras.putString("TRIP_END_TIME", mapHolder.tvEndTime.getText().toString());
                                                            extras.putString("tripStatus", tripWiseData.getTripStatus());
                                                            extras.putString("routePlanningStatus", "COMPLETED");
                                                            extras.putLong("routePlanningId", tripWiseData.getRoutePlanningId());
                                                            extras.putBoolean("IS_CURRENT_TRIP", false);
                                                            extras.putString("TRIP_VEHICLE_NUMBER", mapHolder.tvVehicleNumber.getText().toString());
                                                            mCommunicationCallback.redirectToTripsDetails(extras);
                                                        }
                                                    }
                                                });
                                                // Uses the current adapter position, because this
                                                // callback can run long after the row was bound and
                                                // the row may have moved.
                                                if (mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getTripStatus().equalsIgnoreCase("NOTSTARTED") && !isTripStarted) {
                                                    mapHolder.btnStartTrip.setEnabled(true);
                                                    mapHolder.btnStartTrip.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            // After completion arrives live, Start sends
                                                            // "COMPLETED", the same as a card bound with
                                                            // planning already completed.
                                                            mCommunicationCallback.callStartTrip(mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getShipmentId(), mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getTripId(), mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getRoutePlanningId(), "COMPLETED", mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getUnassignedCount());
                                                        }
                                                    });
                                                } else {
                                                    mapHolder.btnStartTrip.setEnabled(false);
                                                    mapHolder.btnStartTrip.setOnClickListener(null);
                                                }
                                            } else if ((jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("CANCELLED"))
                                                    || (jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("INSTANCE_TERMINATED"))
                                                    || (jsonObject.has("status") && jsonObject.get("status").getAsString().equalsIgnoreCase("FAILED"))) {
                                                // Cancelled, terminated and failed runs are handled
                                                // alike: the bar resets to 0, the ripple and
                                                // progress area are hidden, and the planning-failed
                                                // toast is shown. The planned marker stays hidden,
                                                // as it was set at bind.
                                                int progressCount = 0;
                                                mapHolder.clp_planning_progress.setProgress(progressCount);
                                                mapHolder.tv_progress_count.setText(progressCount + "%");
                                                mapHolder.rippleBgPlanning.setVisibility(View.GONE);
                                                mapHolder.rl_trip_planned_progress.setVisibility(View.GONE);
                                                Toast.makeText(mContext, lblPlanFailed, Toast.LENGTH_SHORT).show();
                                                mapHolder.btnTripDetails.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (null != mCommunicationCallback) {
                                                            TripByDateModel.DataBean tripWiseData = mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel();
                                                            Bundle extras = new Bundle();
                                                            extras.putLong("tripId", tripWiseData.getTripId());
                                                            extras.putString("tripName", tripWiseData.getTripName());
                                                            extras.putString("TRIP_DISTANCE", mapHolder.tvTripDistance.getText().toString());
                                                            extras.putString("TRIP_TIME", mapHolder.tvTripTime.getText().toString());
                                                            extras.putString("tripStartDate", mapHolder.tvStartDate.getText().toString());
                                                            extras.putString("TRIP_START_TIME", mapHolder.tvStartTime.getText().toString());
                                                            extras.putString("tripEndDate", mapHolder.tvEndDate.getText().toString());
                                                            extras.putString("TRIP_END_TIME", mapHolder.tvEndTime.getText().toString());
                                                            extras.putString("tripStatus", tripWiseData.getTripStatus());
                                                            // Details opened after a failed run report FAILED as
                                                            // the planning status.
                                                            extras.putString("routePlanningStatus", "FAILED");
                                                            extras.putLong("routePlanningId", tripWiseData.getRoutePlanningId());
                                                            extras.putBoolean("IS_CURRENT_TRIP", false);
                                                            extras.putString("TRIP_VEHICLE_NUMBER", mapHolder.tvVehicleNumber.getText().toString());
                                                            mCommunicationCallback.redirectToTripsDetails(extras);
                                                        }
                                                    }
                                                });
                                                // Even after a failed run, Start is enabled under
                                                // the usual rule, and it passes "FAILED" as the
                                                // planning status.
                                                if (mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getTripStatus().equalsIgnoreCase("NOTSTARTED") && !isTripStarted) {
                                                    mapHolder.btnStartTrip.setEnabled(true);
                                                    mapHolder.btnStartTrip.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            mCommunicationCallback.callStartTrip(mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getShipmentId(), mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getTripId(), mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getRoutePlanningId(), "FAILED", mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getUnassignedCount());
                                                        }
                                                    });
                                                } else {
                                                    mapHolder.btnStartTrip.setEnabled(false);
                                                    mapHolder.btnStartTrip.setOnClickListener(null);
                                                }
                                            } else {
                                                // Percentage by integer division: currentCount 3 of
                                                // totalCount 8 gives 300 / 8 = 37. A missing count
                                                // key yields a null element and a totalCount of 0
                                                // throws ArithmeticException; both are caught below
                                                // and leave the card unchanged.
                                                int progressCount = jsonObject.get("currentCount").getAsInt() * 100 / jsonObject.get("totalCount").getAsInt();
                                                mapHolder.clp_planning_progress.setProgress(progressCount);
                                                mapHolder.tv_progress_count.setText(progressCount + " %");
                                                // The ripple is shown and animated only while counts
                                                // are arriving; the completed and failed branches
                                                // hide it again.
                                                mapHolder.rippleBgPlanning.setVisibility(View.VISIBLE);
                                                mapHolder.rippleBgPlanning.startRippleAnimation();
                                                mapHolder.btnTripDetails.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (null != mCommunicationCallback) {
                                                            TripByDateModel.DataBean tripWiseData = mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel();
                                                            Bundle extras = new Bundle();
                                                            extras.putLong("tripId", tripWiseData.getTripId());
                                                            extras.putString("tripName", tripWiseData.getTripName());
                                                            extras.putString("TRIP_DISTANCE", mapHolder.tvTripDistance.getText().toString());
                                                            extras.putString("TRIP_TIME", mapHolder.tvTripTime.getText().toString());
                                                            extras.putString("tripStartDate", mapHolder.tvStartDate.getText().toString());
                                                            extras.putString("TRIP_START_TIME", mapHolder.tvStartTime.getText().toString());
                                                            extras.putString("tripEndDate", mapHolder.tvEndDate.getText().toString());
                                                            extras.putString("TRIP_END_TIME", mapHolder.tvEndTime.getText().toString());
                                                            extras.putString("tripStatus", tripWiseData.getTripStatus());
                                                            // Details opened mid-run report INPROGRESS as the
                                                            // planning status.
                                                            extras.putString("routePlanningStatus", "INPROGRESS");
                                                            extras.putLong("routePlanningId", tripWiseData.getRoutePlanningId());
                                                            extras.putBoolean("IS_CURRENT_TRIP", false);
                                                            extras.putString("TRIP_VEHICLE_NUMBER", mapHolder.tvVehicleNumber.getText().toString());
                                                            mCommunicationCallback.redirectToTripsDetails(extras);
                                                        }
                                                    }
                                                });
                                                // Start stays disabled for as long as count updates
                                                // keep coming.
                                                mapHolder.btnStartTrip.setEnabled(false);
                                                mapHolder.btnStartTrip.setOnClickListener(null);
                                            }
                                        } catch (Exception e) {
                                            // Any parse or lookup error is logged and that update
                                            // ignored; the listener stays attached for the next
                                            // value.
                                            LoggerUtility.e("Trips Adapter", e.getMessage());
                                        }
                                    }
                                }

                                @Override
                                public void onCancelled(DatabaseError error) {
                                    // Shows the database error's message as a long toast.
                                    // removePlanningListener still clears the fields on the next
                                    // rebind or recycle.
                                    Toast.makeText(mContext, error.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            });
                        } else {
                            // Not reached, since the check above admits only COMPLETED and
                            // INPROGRESS.
                            mapHolder.rl_trip_planning.setVisibility(View.GONE);
                        }
                    } else {
                        // An empty, null or other planning status hides the whole planning section.
                        mapHolder.rl_trip_planning.setVisibility(View.GONE);
                        // For an empty, null or other planning status, Details carries the model's
                        // own planning status and id.
                        mapHolder.btnTripDetails.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (null != mCommunicationCallback) {
                                    TripByDateModel.DataBean tripWiseData = mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel();
                                    Bundle extras = new Bundle();
                                    extras.putLong("tripId", tripWiseData.getTripId());
                                    extras.putString("tripName", tripWiseData.getTripName());
                                    extras.putString("TRIP_DISTANCE", mapHolder.tvTripDistance.getText().toString());
                                    extras.putString("TRIP_TIME", mapHolder.tvTripTime.getText().toString());
                                    extras.putString("tripStartDate", mapHolder.tvStartDate.getText().toString());
                                    extras.putString("TRIP_START_TIME", mapHolder.tvStartTime.getText().toString());
                                    extras.putString("tripEndDate", mapHolder.tvEndDate.getText().toString());
                                    extras.putString("TRIP_END_TIME", mapHolder.tvEndTime.getText().toString());
                                    extras.putString("tripStatus", tripWiseData.getTripStatus());
                                    // Access is checked again at click time, so the planning keys
                                    // are added only if access still holds when the button is
                                    // pressed.
                                    if (menuAccessRepository.isAccessGiven("PLAN_TRIP")) {
                                        extras.putString("routePlanningStatus", tripWiseData.getRoutePlanningStatus());
                                        extras.putLong("routePlanningId", tripWiseData.getRoutePlanningId());
                                    }
                                    extras.putBoolean("IS_CURRENT_TRIP", false);
                                    extras.putString("TRIP_VEHICLE_NUMBER", mapHolder.tvVehicleNumber.getText().toString());
                                    mCommunicationCallback.redirectToTripsDetails(extras);
                                }
                            }
                        });
                        // Same Start rule as the other branches: NOTSTARTED and no trip started
                        // when the adapter was built.
                        if (mLocations.get(position).getTripByDateModel().getTripStatus().equalsIgnoreCase("NOTSTARTED") && !isTripStarted) {
                            mapHolder.btnStartTrip.setEnabled(true);
                            mapHolder.btnStartTrip.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // With an empty or other planning status, "FAILED" is passed,
                                    // the same as without PLAN_TRIP access.
                                    mCommunicationCallback.callStartTrip(mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getShipmentId(), mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getTripId(), mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getRoutePlanningId(), "FAILED", mLocations.get(mapHolder.getAdapterPosition()).getTripByDateModel().getUnassignedCount());
                                }
                            });
                        } else {
                            mapHolder.btnStartTrip.setEnabled(false);
                            mapHolder.btnStartTrip.setOnClickListener(null);
                        }
                    }
                }
            }
        }

    }


    /**
     * Common base for both row types, so the adapter can be typed on one holder class; it adds
     * nothing to RecyclerView.ViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }

    }

    /**
     * Holds a trip card's views plus its current planning subscription. As an inner class, each
     * instance belongs to the adapter that created it.
     */
    public class MapViewHolder extends ViewHolder {
        public TextView tvTripName;
        public TextView tvTripDistance;
        public TextView tvStartDate;
        public TextView tvEndDate;
        public TextView tvStartTime;
        public TextView tvEndTime;
        public TextView tvTripTime;
        public Button btnStartTrip;
        public Button btnTripDetails;
        public TextView tvVehicleNumber;
        public TextView tv_trip_planned;
        public TextView tv_planning_trip;
        public TextView tv_progress_count;
        public RelativeLayout rl_trip_planning;
        public RelativeLayout rl_trip_planned;
        public RelativeLayout rl_trip_planned_progress;
        public ProgressBar clp_planning_progress;
        public RippleBackground rippleBgPlanning;
        /**
         * Reference and listener of the one active planning subscription, both null when there is
         * none. They are set together in onBindViewHolder and cleared together by
         * removePlanningListener.
         */
        private DatabaseReference planningRef;
        private ValueEventListener planningListener;

        /**
         * Each view is looked up once here, so binds reuse the cached references instead of
         * searching the row again.
         */
        public MapViewHolder(View itemView) {
            super(itemView);
            LinearLayout tripCardView = (LinearLayout) itemView.findViewById(R.id.tripCard);
            tvTripName = itemView.findViewById(R.id.tvTripName);
            tvTripDistance = itemView.findViewById(R.id.tvTripDistance);
            tvStartTime = itemView.findViewById(R.id.tvStartTime);
            tvStartDate = itemView.findViewById(R.id.tvStartDate);
            tvTripTime = itemView.findViewById(R.id.tvTripTime);
            tvEndTime = itemView.findViewById(R.id.tvEndTime);
            tvEndDate = itemView.findViewById(R.id.tvEndDate);
            btnStartTrip = itemView.findViewById(R.id.btnStartTrip);
            btnTripDetails = itemView.findViewById(R.id.btnTripDetails);
            tvVehicleNumber = itemView.findViewById(R.id.tvVehicleNumber);
            tv_trip_planned = itemView.findViewById(R.id.tv_trip_planned);
            tv_planning_trip = itemView.findViewById(R.id.tv_planning_trip);
            tv_progress_count = itemView.findViewById(R.id.tv_progress_count);
            rl_trip_planning = itemView.findViewById(R.id.rl_trip_planning);
            rl_trip_planned = itemView.findViewById(R.id.rl_trip_planned);
            rl_trip_planned_progress = itemView.findViewById(R.id.rl_trip_planned_progress);
            clp_planning_progress = itemView.findViewById(R.id.clp_planning_progress);
            rippleBgPlanning = itemView.findViewById(R.id.rippleBgPlanning);
        }
    }

    /**
     * Writes the enclosing adapter's rvHorizontalCalendar and horizontalAdapter fields, which
     * needs the adapter instance, so this is an inner class. The latest header holder created is
     * the one that scrollToItem and the arrow clicks act on.
     */
    public class HeaderViewHolder extends ViewHolder {
        public RelativeLayout headerView;
        public ImageView ivPrevious, ivNext;

        /**
         * The locations parameter feeds the calendar data and the context parameter builds the
         * smooth scroller, while the layout manager and calendar adapter use the adapter's
         * mContext.
         */
        public HeaderViewHolder(View itemView, List<TripDataModel> locations, Context context) {
            super(itemView);
            headerView = itemView.findViewById(R.id.headerView);
            ivPrevious = itemView.findViewById(R.id.ivPrevious);
            ivNext = itemView.findViewById(R.id.ivNext);
            rvHorizontalCalendar = itemView.findViewById(R.id.rvHorizontalCalendar);
            // A horizontal, non-reversed layout, so position 0 sits at the left edge of the strip.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            rvHorizontalCalendar.setLayoutManager(mLayoutManager);
            // Calendar data comes from the first entry's trip-count list; a null or empty list
            // passes null to ModelConverterUtil.convert instead. The arrow's declared layout width
            // is also handed over; it is either a pixel size or one of the negative MATCH_PARENT
            // or WRAP_CONTENT constants.
            if (locations != null && locations.size() > 0) {
                horizontalAdapter = new TripsHorizontalAdapter(mContext, ModelConverterUtil.convert(locations.get(0).getTripCountModelList()), ivPrevious.getLayoutParams().width);
            } else {
                horizontalAdapter = new TripsHorizontalAdapter(mContext, ModelConverterUtil.convert(null), ivPrevious.getLayoutParams().width);
            }
            rvHorizontalCalendar.setAdapter(horizontalAdapter);
            // SNAP_TO_START makes the scroll end with the target item aligned to the strip's start
            // edge, not just brought into view.
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
                @Override
                public int getHorizontalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
            // The target position has to be set before startSmoothScroll is called; here it is 12.
            smoothScroller.setTargetPosition(12);
            // Runs while the holder is still being constructed. Any exception from starting the
            // scroll is logged at debug level, and construction carries on.
            try {
                rvHorizontalCalendar.getLayoutManager().startSmoothScroll(smoothScroller);
            } catch (Exception e) {
                LoggerUtility.d("smoothScroller", e.getMessage());
            }
        }

    }
}
