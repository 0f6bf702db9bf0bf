/*
 * Shows help items in a RecyclerView, one row per HelpContentModel. Each row has a title, a
 * description, a thumbnail loaded by Glide and an icon for the content type; items flagged as new
 * also get a bouncing badge and a sweeping shine. Clicks go back to the hosting context through
 * HelperAdapterCommunication. The badge's bounce repeats through a chain of delayed callbacks,
 * each of which checks a per-view token, so rebinding or reattaching a row starts a fresh chain
 * and ends the older one.
 */
package com.norvalia.tracknext.ui.help;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.HelpContentModel;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.custom.BounceAnimation;
import com.norvalia.tracknext.utils.CommonUtility;

import java.util.List;

public class HelpContentAdapter extends RecyclerView.Adapter<HelpContentAdapter.HelpVidViewHolder> {

    private List<HelpContentModel> helpContentModels;
    private Context mContext;
    private HelperAdapterCommunication helperAdapterCommunication;
    /**
     * Badge text, resolved once in the constructor and reused for every row.
     */
    private String LABEL_NEW = "";

    public HelpContentAdapter(Context mContext, List<HelpContentModel> helpContentModels, LabelsRepository labelsRepository) {
        this.mContext = mContext;
        this.helpContentModels = helpContentModels;
        // The context must implement HelperAdapterCommunication; otherwise this cast throws
        // ClassCastException and the adapter cannot be built.
        this.helperAdapterCommunication = (HelperAdapterCommunication) mContext;
        // CommonUtility.getLabel receives the "new_label" key, the new_order_tab string resource
        // and the labels repository.
        LABEL_NEW = CommonUtility.getLabel("new_label", mContext.getString(R.string.new_order_tab), labelsRepository);
    }

    @Override
    public int getItemCount() {
        // The list is stored as passed, not copied, so the count follows the caller's list.
        return helpContentModels.size();
    }

    @Override
    public void onBindViewHolder(HelpVidViewHolder holder, int position) {
        int currentapiVersion = Build.VERSION.SDK_INT;

        HelpContentModel model = helpContentModels.get(position);
        holder.tv_title.setText(model.getTitle());
        holder.tv_description.setText(model.getDescription());

        // Only an isNew value of exactly 1 shows the badge and the shine; 0, 2 or any other value
        // hides both, which also resets a recycled row that last showed a new item.
        if(model.getIsNew() == 1){
            holder.tv_new.setText(LABEL_NEW);
            setAnimation(holder.tv_new);

            // The value 100 goes through CommonUtility.dp2px, and the result serves as both the
            // shine's height and the sweep distance.
            float noOfWords = 100;
            float shineWidth = CommonUtility.dp2px(mContext, noOfWords);
            holder.shine.setVisibility(View.VISIBLE);
            startShineAnimation(holder.shine, shineWidth,shineWidth);

            holder.tv_new.setVisibility(View.VISIBLE);
        }else{
            holder.shine.setVisibility(View.GONE);
            holder.tv_new.setVisibility(View.GONE);
        }

        // Content type is matched case-insensitively. Types other than video or applink clear
        // ivContentAction.
        if(!TextUtils.isEmpty(model.getContentType()) && model.getContentType().equalsIgnoreCase("video"))
        {
            Drawable drawable;
            // From Lollipop on, the two-argument getDrawable is used with a null theme; older
            // versions fall back to the one-argument form.
            if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = mContext.getResources().getDrawable(R.drawable.ic_video, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.drawable.ic_video);
            }
            holder.ivContentAction.setImageDrawable(drawable);
        }else if(!TextUtils.isEmpty(model.getContentType()) && model.getContentType().equalsIgnoreCase("applink"))
        {
            Drawable drawable;
            if (currentapiVersion >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = mContext.getResources().getDrawable(R.drawable.ic_to_app, null);
            } else {
                drawable = mContext.getResources().getDrawable(R.drawable.ic_to_app);
            }
            holder.ivContentAction.setImageDrawable(drawable);
        }else{
            holder.ivContentAction.setImageDrawable(null);
        }

        // The placeholder shows until the image arrives; Glide's into() on the same ImageView
        // replaces any load still pending from the row's previous item.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.video_thumbnail);

        RequestBuilder<Drawable> thumbnail = Glide.with(mContext)
                .load(model.getDrawableUrl());

        // Cross-fades from the placeholder to the loaded image.
        thumbnail.transition(DrawableTransitionOptions.withCrossFade());

        thumbnail.apply(requestOptions).into(holder.iv_thumbnail);
    }


    public final void setAnimation(TextView tv_new) {
        // A fresh token per call lets bounceBadge tell its own loop from one started later on the
        // same view; storing it under the tv_new key keeps it apart from the view's plain tag.
        Object token = new Object();
        tv_new.setTag(R.id.tv_new, token);
        bounceBadge(tv_new, token);
    }

    /**
     * Runs one bounce, then after each end waits 1000 ms and bounces again, but only while the
     * view still carries this token, is visible and is attached to a window; any failed check ends
     * the loop for good. For example, rebinding the row stores a new token, so the old loop stops
     * at its next check while the new one goes on.
     */
    private void bounceBadge(final TextView tv_new, final Object token) {
        BounceAnimation bounceAnimation = new BounceAnimation(mContext, new BounceAnimation.BounceAnimationEndListner() {
            @Override
            public void onAnimationEnd() {
                // The no-argument Handler uses the looper of the thread that runs the end
                // callback.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        if (tv_new.getTag(R.id.tv_new) == token && tv_new.getVisibility() == View.VISIBLE
                                && tv_new.getWindowToken() != null) {
                            bounceBadge(tv_new, token);
                        }
                    }
                }, 1000);
            }
        });
        bounceAnimation.loadAnimation(tv_new);
    }

    /**
     * A detached view fails the window-token check and its loop stops, so a row that comes back on
     * screen with the badge visible gets a new loop here.
     */
    @Override
    public void onViewAttachedToWindow(HelpVidViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.tv_new.getVisibility() == View.VISIBLE) {
            setAnimation(holder.tv_new);
        }
    }

    public final void startShineAnimation(ImageView shine, float params_width, float totalWidth) {
        // Sets the shine's height to the rounded width before the sweep; requestLayout makes the
        // new height take effect.
        shine.getLayoutParams().height = Math.round(totalWidth);
        shine.requestLayout();

        // Sweep the shine image horizontally across the row, repeating forever
        TranslateAnimation tlAnim = new TranslateAnimation((shine.getWidth()*1.5f), (totalWidth + params_width),0,0);
        // The sweep starts at 1.5 times the shine's current width, which is 0 if it has not been
        // laid out yet, and ends at params_width plus totalWidth. onBindViewHolder passes the same
        // value for both, so a width of 200 ends the sweep at 400.
        tlAnim.setDuration(1500);
        tlAnim.setRepeatMode(Animation.INFINITE);
        tlAnim.setRepeatCount(TranslateAnimation.INFINITE);
        // With fill-after off, the image does not stay at the end position once the animation
        // stops.
        tlAnim.setFillAfter(false);
        tlAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        shine.startAnimation(tlAnim);
    }

    public class HelpVidViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.tv_description)
        public TextView tv_description;

        @BindView(R.id.iv_thumbnail)
        public ImageView iv_thumbnail;

        @BindView(R.id.shine)
        public ImageView shine;

        @BindView(R.id.tv_new)
        public TextView tv_new;

        @BindView(R.id.ivContentAction)
        public ImageView ivContentAction;

        public HelpVidViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView and must run before
            // onBindViewHolder touches them.
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (helperAdapterCommunication != null) {
                        int pos = getAdapterPosition();
                        // getAdapterPosition returns NO_POSITION when the row is no longer tied to
                        // an item, for example after removal; returning here avoids calling
                        // get(-1) on the list.
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        HelpContentModel model = helpContentModels.get(pos);
                        helperAdapterCommunication.contentClicked(model);
                    }
                }
            });
        }
    }

    @Override
    public HelpVidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates row_help_video without attaching it, because RecyclerView attaches rows itself;
        // the inflater comes from the parent's context.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View v = null;
        if (inflater != null) {
            v = inflater.inflate(R.layout.row_help_video, parent, false);
        }

        return new HelpVidViewHolder(v);
    }
}
