/*
 * Shows an order's messages in a RecyclerView in one of three looks, chosen by the message type
 * given at construction: comment rows with an author name and avatar, or chat bubbles split into
 * sent and received. getItemViewType picks the row kind, and onCreateViewHolder inflates a
 * matching holder. onBindViewHolder repeats the same test before casting the holder and filling it
 * through setData, setSentData or setReceivedData. Each fill step styles mentions with
 * getTaggedMessageBody, formats the date with getCustomDate, picks an icon from the first
 * attachment and applies any search highlight. The backing LinkedList is shared with the caller
 * and grows through notifyDataListUpdate and notifyDataUpdate.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.OrderCommentModel;
import com.norvalia.tracknext.interfaces.ChatClickListener;
import com.norvalia.tracknext.interfaces.ItemTouchHelperAdapter;
import com.norvalia.tracknext.interfaces.OnStartDragListener;
import com.norvalia.tracknext.repository.clientPropertyRepository.ClientPropertyRepository;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;
import com.norvalia.tracknext.ui.custom.swipeMenuView.SwipeMenuView;
import com.norvalia.tracknext.ui.custom.swipeMenuView.ViewBinderHelper;
import com.norvalia.tracknext.ui.dashboard.fragmentInbox.InboxFragment;
import com.norvalia.tracknext.utils.CommonUtility;
import com.norvalia.tracknext.utils.DateUtility;
import com.norvalia.tracknext.utils.LoggerUtility;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Uses the raw RecyclerView.Adapter type so that one adapter can hand out three unrelated holder
 * classes. Every bind step casts the holder back to the class its view type produced.
 */
public class OrderCommentAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter {
    private static final String TAG = OrderCommentAdapter.class.getSimpleName();
    /**
     * Row kinds returned by getItemViewType and matched in onCreateViewHolder. Any other code,
     * such as the 0 from the default branch, gets a comment-style holder.
     */
    private final int TYPE_SENT = 1;
    private final int TYPE_RECEIVED = 2;
    private final int TYPE_COMMENT = 3;
    /**
     * Replaced every time any row opens its multi-attachment dialog, so it refers only to the most
     * recent dialog's list. notifyItem refreshes it when it is not null.
     */
    public AttachmentAdapter attachmentAdapter;
    public LinearLayoutManager recyclerViewLayoutManager;
    /**
     * Set through setSearchText and read only during binding. Rows already on screen keep their
     * old highlight until they are bound again. It is lowercased before matching.
     */
    public String searchQueryString;
    private Context context;
    /**
     * Kept exactly as the caller passed it, so the caller and the adapter share one list.
     * notifyDataUpdate inserts new messages at index 0.
     */
    private LinkedList<OrderCommentModel.DataBean.MessageListBean> commentList;
    private ClientPropertyRepository clientPropertyRepository;
    private LabelsRepository labelsRepository;
    private ChatClickListener mChatClickListener;
    /**
     * Compared case-insensitively with each author's entity id to decide whether a message belongs
     * to the device user.
     */
    private String mUserId;
    /**
     * Fixed at construction. Every row uses it, in both getItemViewType and onBindViewHolder, to
     * choose its look.
     */
    private InboxFragment.MESSAGE_TYPE mMessageType;
    private final OnStartDragListener mDragStartListener;
    private ViewBinderHelper binderHelper;
    /**
     * Text shown in place of the author name on the user's own comment rows. It is looked up once
     * in the constructor and not refreshed afterwards.
     */
    private String label;

    public OrderCommentAdapter(Context context, LinkedList<OrderCommentModel.DataBean.MessageListBean> commentList, ClientPropertyRepository clientPropertyRepository, String userId, LabelsRepository labelsRepository, InboxFragment.MESSAGE_TYPE messageType, ChatClickListener chatClickListener, OnStartDragListener dragListener) {
        this.context = context;
        this.commentList = commentList;
        this.clientPropertyRepository = clientPropertyRepository;
        this.labelsRepository = labelsRepository;
        this.mChatClickListener = chatClickListener;
        this.mUserId = userId;
        this.mMessageType = messageType;
        this.mDragStartListener = dragListener;
        // A single helper serves all swipe rows. Each bound row is registered under its message
        // id, the same key that reply and onOpened later pass to it.
        binderHelper = new ViewBinderHelper();
        binderHelper.setOpenOnlyOne(true);
        label = CommonUtility.getLabel("You", context.getResources().getString(R.string.You), labelsRepository);
    }

    /**
     * Holder for comment-mode rows inflated from the comment_sent layout. ButterKnife.bind fills
     * the annotated fields from the row view, so each id listed here must exist in that layout
     * with the declared widget type.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_Profile)
        public ImageView ivProfile;
        @BindView(R.id.tv_comment_text)
        public TextView tvComment;
        @BindView(R.id.tv_commenter_name)
        public TextView tvCommenterName;
        @BindView(R.id.tv_date_time)
        public TextView tvDateTime;
        @BindView(R.id.viewDot)
        public TextView viewDot;
        @BindView(R.id.ll_through_chat)
        public LinearLayout linearLayoutThroughChat;
        @BindView(R.id.iv_through_chat)
        public ImageView ivThroughChat;
        @BindView(R.id.ll_parent_attachment)
        public LinearLayout linearLayoutParentAttachment;
        @BindView(R.id.iv_OrderAttachment)
        public ImageView ivOrderAttachment;
        @BindView(R.id.tv_attachment)
        public TextView tvAttachment;
        @BindView(R.id.pbAttachment)
        public ProgressBar pbAttachment;

        public RecyclerViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the user's own chat bubbles from item_chat_send; the private constructor means
     * only this adapter creates it. It shares the comment, date and attachment ids with the other
     * holders under different field names.
     */
    public class RecyclerSentChatViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe_menu_layout)
        public SwipeMenuView swipe_menu_layout;

        @BindView(R.id.swipeMenuItems)
        public FrameLayout swipeMenuItems;

        @BindView(R.id.tv_comment_text)
        public TextView tvSentComment;

        @BindView(R.id.tv_date_time)
        public TextView tvSentDateTime;

        @BindView(R.id.ll_parent_attachment)
        public LinearLayout linearLayoutSentParentAttachment;

        @BindView(R.id.iv_OrderAttachment)
        public ImageView ivSentOrderAttachment;

        @BindView(R.id.tv_attachment)
        public TextView tvSentAttachment;

        @BindView(R.id.pbAttachment)
        public ProgressBar pbSentAttachment;

        private RecyclerSentChatViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holder for chat bubbles from other authors, inflated from item_chat_received. It has the
     * same ids and widget types as the sent holder, so the two bind methods mirror each other
     * field for field.
     */
    public class RecyclerReceivedChatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.swipe_menu_layout)
        public SwipeMenuView swipe_menu_layout;

        @BindView(R.id.swipeMenuItems)
        public FrameLayout swipeMenuItems;

        @BindView(R.id.tv_comment_text)
        public TextView tvReceivedComment;

        @BindView(R.id.tv_date_time)
        public TextView tvReceivedDateTime;

        @BindView(R.id.ll_parent_attachment)
        public LinearLayout linearLayoutReceivedParentAttachment;

        @BindView(R.id.iv_OrderAttachment)
        public ImageView ivReceivedOrderAttachment;

        @BindView(R.id.tv_attachment)
        public TextView tvReceivedAttachment;

        @BindView(R.id.pbAttachment)
        public ProgressBar pbReceivedAttachment;

        private RecyclerReceivedChatViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Builds a row's timestamp from a day part and the time in the user's chosen format, joined by
     * a comma and a space. The date format uses the parameter, not the field, although every
     * caller passes the field.
     */
    public final String getCustomDate(ClientPropertyRepository clientPropertyRepository, Long createdOnDate) {
        String timeInUserSettingFormat = DateUtility.getTimeInUserSettingFormat(context, createdOnDate);
        String dayText;
        // isToday on the raw value catches today's messages; adding one day's milliseconds and
        // asking again catches yesterday's. A message sent at 23:00 the previous evening becomes
        // 23:00 today after the shift, so it is labelled Yesterday. Anything older gets a full
        // date.
        if (DateUtils.isToday(createdOnDate)) {
            dayText = (CommonUtility.getLabel("TODAY", context.getResources().getString(R.string.TODAY), labelsRepository));
        } else if (DateUtils.isToday(createdOnDate + DateUtils.DAY_IN_MILLIS)) {
            dayText = (CommonUtility.getLabel("Yesterday", context.getResources().getString(R.string.Yesterday), labelsRepository));
        } else {
            dayText = DateUtility.getDateInUserSettingFormat(context, createdOnDate, clientPropertyRepository);
        }
        return dayText + ", " + timeInUserSettingFormat;
    }


    /**
     * Always returns false and changes nothing, so no drag reordering is applied to commentList.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        return false;
    }

    /**
     * Left empty, so a dismissed row is not removed from commentList.
     */
    @Override
    public void onItemDismiss(int position) {

    }

    /**
     * Returns one of the three type codes. COMMENT mode always yields the comment kind, CHAT
     * splits on whether the author id equals mUserId, and IFRAME splits on the author's entity
     * type. Any other mode falls back to the superclass value.
     */
    @Override
    public int getItemViewType(int position) {
        switch (mMessageType) {
            case COMMENT:
                return TYPE_COMMENT;
            case CHAT:
                // getEntityId must not return null, because equalsIgnoreCase is called on its
                // result.
                OrderCommentModel.DataBean.MessageListBean model = commentList.get(position);
                if (model.getAuthor().getEntityId().equalsIgnoreCase(mUserId))
                    return TYPE_SENT;
                else if (!model.getAuthor().getEntityId().equalsIgnoreCase(mUserId))
                    return TYPE_RECEIVED;
            // Entity type TRIP is drawn as sent and any other type as received, compared
            // case-insensitively, matching the test in onBindViewHolder.
            case IFRAME:
                OrderCommentModel.DataBean.MessageListBean mChatModel = commentList.get(position);
                if (mChatModel.getAuthor().getEntityType().equalsIgnoreCase("TRIP")) {
                    return TYPE_SENT;
                } else {
                    return TYPE_RECEIVED;
                }
            // The superclass returns 0, which onCreateViewHolder maps to a comment holder.
            // onBindViewHolder has no branch for such a mode, so the row is left unfilled.
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Clears commentList first only when shouldClear is true; otherwise the batch is appended at
     * the end. Either way every row is redrawn. With 20 rows and a batch of 10, the result has 10
     * rows when clearing and 30 when not. Always returns 0.
     */
    public int notifyDataListUpdate(LinkedList<OrderCommentModel.DataBean.MessageListBean> mOrderCommentList, boolean shouldClear) {
        if (shouldClear) {
            commentList.clear();
        }
        commentList.addAll(mOrderCommentList);
        notifyDataSetChanged();
        return 0;
    }

    /**
     * Puts one message at the head of commentList, at index 0, and redraws the whole list rather
     * than reporting a single insertion. Always returns 0.
     */
    public int notifyDataUpdate(OrderCommentModel.DataBean.MessageListBean newComment) {
        LoggerUtility.e(TAG, "notifyDataUpdate: " + newComment.getMessageBody());
        commentList.addFirst(newComment);
        notifyDataSetChanged();
        return 0;
    }

    /**
     * Refreshes the row at position. When a multi-attachment dialog has been opened, it also
     * passes the same index to that dialog's adapter, even though that adapter's list holds
     * attachments rather than messages.
     */
    public void notifyItem(int position) {
        notifyItemChanged(position);
        if (attachmentAdapter != null)
            attachmentAdapter.notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    /**
     * Inflates the layout for the view type and wraps it in the matching holder; ButterKnife binds
     * the holder's fields inside the holder's constructor.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = null;
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = (LayoutInflater) viewGroup.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        switch (viewType) {
            case TYPE_SENT:
                // attachToRoot is false because the RecyclerView adds the row itself. The parent
                // is still passed so the layout's size parameters are applied.
                v = inflater.inflate(R.layout.item_chat_send, viewGroup, false);
                holder = new RecyclerSentChatViewHolder(v);
                break;
            case TYPE_RECEIVED:
                v = inflater.inflate(R.layout.item_chat_received, viewGroup, false);
                holder = new RecyclerReceivedChatViewHolder(v);
                break;
            case TYPE_COMMENT:
                v = inflater.inflate(R.layout.comment_sent, viewGroup, false);
                holder = new RecyclerViewHolder(v);
                break;
            // Reached only for codes other than 1 to 3, such as 0 from getItemViewType's default
            // branch. It inflates the same comment layout as TYPE_COMMENT.
            default:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.comment_sent, viewGroup, false);
                holder = new RecyclerViewHolder(v);
        }
        return holder;

    }

    /**
     * Repeats getItemViewType's test for each mode before casting holder. The two must change
     * together, or the cast throws ClassCastException. A null entry at position is skipped without
     * touching the holder, and modes other than the three listed bind nothing.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch (mMessageType) {
            case COMMENT:
                if (commentList.get(position) != null) {
                    LoggerUtility.e(TAG, "onBindViewHolder: " + commentList.get(position).toString());
                    setData(((RecyclerViewHolder) holder), commentList.get(position), position);
                }
                break;
            case CHAT:
                if (commentList.get(position) != null) {
                    if (commentList.get(position).getAuthor().getEntityId().equalsIgnoreCase(mUserId)) {
                        setSentData(((RecyclerSentChatViewHolder) holder), commentList.get(position), position);
                    } else {
                        setReceivedData(((RecyclerReceivedChatViewHolder) holder), commentList.get(position), position);
                    }
                }
                break;
            case IFRAME:
                if (commentList.get(position) != null) {
                    if (commentList.get(position).getAuthor().getEntityType().equalsIgnoreCase("TRIP")) {
                        setSentData(((RecyclerSentChatViewHolder) holder), commentList.get(position), position);
                    } else {
                        setReceivedData(((RecyclerReceivedChatViewHolder) holder), commentList.get(position), position);
                    }
                }
                break;

        }
    }


    /**
     * Runs when a chat row is swiped open. It passes this row's message id and layout to
     * binderHelper.closeOthers, then hands the message to the click listener's reply callback.
     */
    public final void reply(final OrderCommentModel.DataBean.MessageListBean model, SwipeMenuView swipeLayoutView) {
        binderHelper.closeOthers(model.getMessageId(), swipeLayoutView);
        mChatClickListener.reply(model);
    }

    /**
     * Fills a comment-mode row with the mention-styled body, the author name or the You label, the
     * timestamp and copy-on-long-press. It also sets a marker for messages that came through chat,
     * a web or mobile avatar, and the first attachment's icon and name. Search highlighting runs
     * last, so it works on the text set here.
     */
    public final void setData(final OrderCommentAdapter.RecyclerViewHolder holder, final OrderCommentModel.DataBean.MessageListBean model, final int position) {
        // A null or empty body becomes an empty string, so the tagging step always receives text.
        String messageBody = "";
        if (!TextUtils.isEmpty(model.getMessageBody())) {
            messageBody = model.getMessageBody();
        }
        // isSent false gives mentions the black colour used on comment and received rows.
        SpannedString taggedMessage = getTaggedMessageBody(context, messageBody, model.getTags(), false);
        holder.tvComment.setText(taggedMessage);
        String commenterName = "";
        // The user's own comments show the localized You label instead of the stored author name.
        if (model.getAuthor().getEntityId().equalsIgnoreCase(mUserId)) {
            commenterName = label;
        } else {
            commenterName = model.getAuthor().getEntityName();
        }
        holder.tvCommenterName.setText(commenterName);


        holder.tvDateTime.setText(getCustomDate(clientPropertyRepository, Long.valueOf(model.getCreatedOnDate())));
        try {
            // The listener copies the text currently shown, including any search highlight, and
            // returns true so the long press is consumed.
            holder.tvComment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(holder.tvComment.getText());
                    Toast.makeText(context, "Comment copied", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }

        // Messages whose type is CHAT, in any letter case, show the through-chat marker. A null
        // type or any other type hides it.
        if (model.getMessageType() != null && model.getMessageType().equalsIgnoreCase("CHAT")) {
            holder.linearLayoutThroughChat.setVisibility(View.VISIBLE);
        } else {
            holder.linearLayoutThroughChat.setVisibility(View.GONE);

        }
        // Authors whose entity type is WEBUSER get the web avatar; every other type, including
        // null, gets the mobile one.
        if (model.getAuthor().getEntityType() != null && model.getAuthor().getEntityType().equalsIgnoreCase("WEBUSER")) {
            holder.ivProfile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_web_user));
        } else {
            holder.ivProfile.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile_user));
        }

        // Only the first attachment decides the icon and the name shown. Further attachments are
        // reached through the dialog below.
        if (model.getAttachments() != null && !model.getAttachments().isEmpty()) {
            holder.linearLayoutParentAttachment.setVisibility(View.VISIBLE);
            // The extension is the text after the last slash, then after the last dot. For
            // files/report.final.pdf the last segment is report.final.pdf, its last piece is pdf,
            // and uppercased it matches PDF. A name with no dot yields the whole name as the
            // extension.
            String[] splitArray = model.getAttachments().get(0).getAttachmentBody().split("/");
            String[] extensionSplitArray = splitArray[splitArray.length - 1].split("\\.");
            // The unknown-format icon is set first, so a null attachment type, which skips the
            // switch, still replaces whatever icon the recycled row showed.
            holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unknown_format));
            if (model.getAttachments().get(0).getAttachmentType() != null) {
                switch (model.getAttachments().get(0).getAttachmentType().toUpperCase()) {
                    case "IMAGE":
                        switch (extensionSplitArray[extensionSplitArray.length - 1].toUpperCase()) {
                            case "JPG":
                            case "JPEG":
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jpg_file));
                                break;
                            case "PNG":
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_png_file));
                                break;
                            case "TIFF":
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tiff_file));
                                break;
                            case "GIF":
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gif_file));
                                break;
                            case "BMP":
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bmp_file));
                                break;
                            default:
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unknown_format));
                        }
                        break;
                    case "LOCATION":
                        holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_location_attachment));
                        break;
                    case "DOCUMENT":
                        switch (extensionSplitArray[extensionSplitArray.length - 1].toUpperCase()) {
                            case "PDF":
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf_file));
                                break;
                            case "RTF":
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rtf_file));
                                break;
                            case "DOC":
                            case "DOCX":
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_docx_file));
                                break;
                            case "TXT":
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_txt_file));
                                break;
                            case "PPTX":
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pptx_file));
                                break;
                            case "XLS":
                            case "XLSX":
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_xslx_file));
                                break;
                            default:
                                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unknown_format));

                        }
                        break;
                    default:
                        holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unknown_format));
                        break;
                }
            }
            // The first attachment's name is underlined along its full length.
            SpannableString content = new SpannableString(model.getAttachments().get(0).getAttachmentName());
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            // With more than one attachment, the multiple-attachments icon overrides whatever the
            // type switch chose.
            if (model.getAttachments().size() > 1) {
                holder.ivOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_multiple_attachments));
            }
            holder.tvAttachment.setText(content);
            // Hidden on every bind. A tap on a single attachment shows it, and nothing in this
            // adapter hides it again until the row is rebound.
            holder.pbAttachment.setVisibility(View.INVISIBLE);

            // The listener reads model.getAttachments() again at tap time, so it sees the list as
            // it is then, not as it was at bind time.
            holder.linearLayoutParentAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model.getAttachments().size() > 1) {
                        // Opens a full-screen list of all attachments. Touches outside do not
                        // close it, but the back key does, and so does the toolbar's back icon.
                        final Dialog dialog = new Dialog(context, R.style.FullScreenAttachmentDialogStyle);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.layout_attachment_list);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        Toolbar toolbar = dialog.findViewById(R.id.tb);
                        String title = CommonUtility.getLabel("attachments_title_tabel", context.getResources().getString(R.string.Attachment), labelsRepository);
                        TextView titleTextView = (TextView) toolbar.findViewById(R.id.action_bar_title);
                        titleTextView.setText(title);
                        ImageButton mBackImageView = (ImageButton) toolbar.findViewById(R.id.action_bar_hamburger);
                        mBackImageView.setImageResource(R.drawable.ic_back);
                        mBackImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        RecyclerView rvAttachmentList = dialog.findViewById(R.id.rv_attachment);
                        // Both shared fields are replaced here, so a later notifyItem reaches this
                        // dialog's adapter, even after the dialog has been dismissed.
                        recyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        attachmentAdapter = new AttachmentAdapter(context, model.getAttachments(), mChatClickListener);
                        rvAttachmentList.setAdapter(attachmentAdapter);
                        rvAttachmentList.setLayoutManager(recyclerViewLayoutManager);
                        attachmentAdapter.notifyDataSetChanged();
                        dialog.show();

                    } else {
                        // With exactly one attachment, the row shows its progress bar and passes
                        // that attachment and the row position to the listener instead of opening
                        // a dialog.
                        holder.pbAttachment.setVisibility(View.VISIBLE);
                        mChatClickListener.onAttachmentClick(model.getAttachments().get(0), position);

                    }
                }
            });

        } else {
            // Without attachments, the whole attachment block is hidden.
            holder.linearLayoutParentAttachment.setVisibility(View.GONE);
        }
        // taggedMessage.toString() drops the mention spans. Once a search is active, the body is
        // redrawn as plain text with only the match styled.
        if (!TextUtils.isEmpty(searchQueryString)) {
            setHighlightText(holder.tvComment, taggedMessage.toString(), searchQueryString.toLowerCase());
        }
    }

    /**
     * Fills a bubble from another author. It differs from setSentData in the black mention colour
     * and the regular icon set. It differs from setData in having no author name or avatar and in
     * wiring swipe-to-reply.
     */
    public final void setReceivedData(final OrderCommentAdapter.RecyclerReceivedChatViewHolder holder, final OrderCommentModel.DataBean.MessageListBean model, final int position) {
        String messageBody = "";
        if (!TextUtils.isEmpty(model.getMessageBody())) {
            messageBody = model.getMessageBody();
        }
        SpannedString taggedMessage = getTaggedMessageBody(context, messageBody, model.getTags(), false);
        holder.tvReceivedComment.setText(taggedMessage);
        String datetime = getCustomDate(clientPropertyRepository, Long.valueOf(model.getCreatedOnDate()));
        holder.tvReceivedDateTime.setText(datetime);
        try {
            holder.tvReceivedComment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(holder.tvReceivedComment.getText());
                    Toast.makeText(context, "Chat copied", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }


        // Same icon rules as setData. The default icon is set first, then IMAGE or DOCUMENT picks
        // by the extension of the first attachment's path, LOCATION has its own icon, and several
        // attachments override all of these.
        if (model.getAttachments() != null && !model.getAttachments().isEmpty()) {
            holder.linearLayoutReceivedParentAttachment.setVisibility(View.VISIBLE);
            String[] splitArray = model.getAttachments().get(0).getAttachmentBody().split("/");
            String[] extensionSplitArray = splitArray[splitArray.length - 1].split("\\.");
            holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unknown_format));
            if (model.getAttachments().get(0).getAttachmentType() != null) {
                switch (model.getAttachments().get(0).getAttachmentType().toUpperCase()) {
                    case "IMAGE":
                        switch (extensionSplitArray[extensionSplitArray.length - 1].toUpperCase()) {
                            case "JPG":
                            case "JPEG":
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_jpg_file));
                                break;
                            case "PNG":
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_png_file));

                                break;
                            case "TIFF":
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_tiff_file));
                                break;
                            case "GIF":
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_gif_file));
                                break;
                            case "BMP":
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_bmp_file));
                                break;
                            default:
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unknown_format));

                        }
                        break;
                    case "LOCATION":
                        holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_location_attachment));
                        break;
                    case "DOCUMENT":
                        switch (extensionSplitArray[extensionSplitArray.length - 1].toUpperCase()) {
                            case "PDF":
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pdf_file));
                                break;
                            case "RTF":
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_rtf_file));

                                break;
                            case "DOC":
                            case "DOCX":
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_docx_file));
                                break;
                            case "TXT":
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_txt_file));
                                break;
                            case "PPTX":
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_pptx_file));

                                break;
                            case "XLS":
                            case "XLSX":
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_xslx_file));
                                break;
                            default:
                                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unknown_format));

                        }
                        break;
                    default:
                        holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_unknown_format));
                        break;
                }
            }
            SpannableString content = new SpannableString(model.getAttachments().get(0).getAttachmentName());
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            if (model.getAttachments().size() > 1) {
                holder.ivReceivedOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_multiple_attachments));

            }
            holder.tvReceivedAttachment.setText(content);
            holder.pbReceivedAttachment.setVisibility(View.INVISIBLE);

            holder.linearLayoutReceivedParentAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model.getAttachments().size() > 1) {
                        final Dialog dialog = new Dialog(context, R.style.FullScreenAttachmentDialogStyle);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.layout_attachment_list);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        Toolbar toolbar = dialog.findViewById(R.id.tb);
                        String title = CommonUtility.getLabel("attachments_title_tabel",
                                context.getResources().getString(R.string.Attachment), labelsRepository);
                        TextView titleTextView = (TextView) toolbar.findViewById(R.id.action_bar_title);
                        titleTextView.setText(title);
                        ImageButton mBackImageView = (ImageButton) toolbar.findViewById(R.id.action_bar_hamburger);
                        mBackImageView.setImageResource(R.drawable.ic_back);
                        mBackImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        RecyclerView rvAttachmentList = dialog.findViewById(R.id.rv_attachment);
                        recyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        attachmentAdapter = new AttachmentAdapter(context, model.getAttachments(), mChatClickListener);
                        rvAttachmentList.setAdapter(attachmentAdapter);
                        rvAttachmentList.setLayoutManager(recyclerViewLayoutManager);
                        attachmentAdapter.notifyDataSetChanged();
                        dialog.show();
                    } else {
                        holder.pbReceivedAttachment.setVisibility(View.VISIBLE);
                        mChatClickListener.onAttachmentClick(model.getAttachments().get(0), position);

                    }
                }
            });
        } else {
            // Without attachments, the block is hidden and its progress bar reset, so a recycled
            // row cannot show a leftover spinner.
            holder.linearLayoutReceivedParentAttachment.setVisibility(View.GONE);
            holder.pbReceivedAttachment.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(searchQueryString)) {
            setHighlightText(holder.tvReceivedComment, taggedMessage.toString(), searchQueryString.toLowerCase());
        }
        // A new listener is set on each bind, replacing the one from the row's previous message,
        // so a swipe always replies to the message bound now.
        holder.swipe_menu_layout.setSwipeListener(new SwipeMenuView.SwipeListener() {
            @Override
            public void onOpened(SwipeMenuView swipeMenuView) {
                // Opening the swipe menu counts as a reply. reply runs first, then the helper is
                // asked to close the row under this message id, so the bubble returns after
                // triggering it.
                OrderCommentAdapter.this.reply(model, holder.swipe_menu_layout);
                binderHelper.closeLayout(model.getMessageId());
            }

            @Override
            public void onClosed(SwipeMenuView swipeMenuView) {

            }

            @Override
            public void onSlide(SwipeMenuView swipeMenuView, float v) {

            }
        });
        // Registers the layout under the message id after the listener is in place. The same id is
        // the key passed to closeOthers and closeLayout.
        binderHelper.bind(holder.swipe_menu_layout, model.getMessageId());
    }

    /**
     * Only stores the query; rows must be redrawn, for example with notifyDataSetChanged, for it
     * to show. A null or empty query turns highlighting off on the next bind.
     */
    public void setSearchText(String searchText) {
        this.searchQueryString = searchText;
    }

    /**
     * Fills the user's own bubble. isSent true colours mentions white and the icons come from the
     * sent set; the rest follows setReceivedData, including the swipe-to-reply wiring.
     */
    public final void setSentData(final OrderCommentAdapter.RecyclerSentChatViewHolder holder, final OrderCommentModel.DataBean.MessageListBean model, final int position) {
        String messageBody = "";
        if (!TextUtils.isEmpty(model.getMessageBody())) {
            messageBody = model.getMessageBody();
        }
        SpannedString taggedMessage = getTaggedMessageBody(context, messageBody, model.getTags(), true);
        holder.tvSentComment.setText(taggedMessage);
        String datetime = getCustomDate(clientPropertyRepository, Long.valueOf(model.getCreatedOnDate()));
        holder.tvSentDateTime.setText(datetime);
        try {
            holder.tvSentComment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(holder.tvSentComment.getText());
                    Toast.makeText(context, "Chat copied", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
        } catch (Exception e) {
            LoggerUtility.PrintTrace(e);
        }

        if (model.getAttachments() != null && !model.getAttachments().isEmpty()) {
            holder.linearLayoutSentParentAttachment.setVisibility(View.VISIBLE);
            String[] splitArray = model.getAttachments().get(0).getAttachmentBody().split("/");
            String[] extensionSplitArray = splitArray[splitArray.length - 1].split("\\.");
            // Sent bubbles use their own icon set, with ic_sent_unknown_file as both the starting
            // icon and the fallback.
            holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_unknown_file));
            if (model.getAttachments().get(0).getAttachmentType() != null) {
                switch (model.getAttachments().get(0).getAttachmentType().toUpperCase()) {
                    case "IMAGE":
                        switch (extensionSplitArray[extensionSplitArray.length - 1].toUpperCase()) {
                            case "JPG":
                            case "JPEG":
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_jpg));
                                break;
                            case "PNG":
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_png));

                                break;
                            case "TIFF":
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_tiff));
                                break;
                            case "GIF":
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_gif));
                                break;
                            case "BMP":
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_bmp));
                                break;
                            default:
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_unknown_file));

                        }
                        break;
                    case "LOCATION":
                        holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_location));
                        break;
                    case "DOCUMENT":
                        switch (extensionSplitArray[extensionSplitArray.length - 1].toUpperCase()) {
                            case "PDF":
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_pdf));
                                break;
                            case "RTF":
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_rtf));

                                break;
                            case "DOC":
                            case "DOCX":
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_docx));
                                break;
                            case "TXT":
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_txt));
                                break;
                            case "PPTX":
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_pptx));

                                break;
                            case "XLS":
                            case "XLSX":
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_xslx));

                                break;
                            default:
                                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_unknown_file));
                        }
                        break;
                    default:
                        holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_unknown_file));
                        break;
                }
            }
            SpannableString content = new SpannableString(model.getAttachments().get(0).getAttachmentName());
            content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
            if (model.getAttachments().size() > 1) {
                holder.ivSentOrderAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_sent_multiple));
            }
            holder.tvSentAttachment.setText(content);
            holder.pbSentAttachment.setVisibility(View.INVISIBLE);
            holder.linearLayoutSentParentAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (model.getAttachments().size() > 1) {
                        final Dialog dialog = new Dialog(context, R.style.FullScreenAttachmentDialogStyle);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.layout_attachment_list);
                        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                        Toolbar toolbar = dialog.findViewById(R.id.tb);
                        String title = CommonUtility.getLabel("attachments_title_tabel", context.getResources().getString(R.string.Attachment), labelsRepository);
                        TextView titleTextView = (TextView) toolbar.findViewById(R.id.action_bar_title);
                        titleTextView.setText(title);
                        ImageButton mBackImageView = (ImageButton) toolbar.findViewById(R.id.action_bar_hamburger);
                        mBackImageView.setImageResource(R.drawable.ic_back);
                        mBackImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        RecyclerView rvAttachmentList = dialog.findViewById(R.id.rv_attachment);
                        recyclerViewLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                        attachmentAdapter = new AttachmentAdapter(context, model.getAttachments(), mChatClickListener);
                        rvAttachmentList.setAdapter(attachmentAdapter);
                        rvAttachmentList.setLayoutManager(recyclerViewLayoutManager);
                        attachmentAdapter.notifyDataSetChanged();
                        dialog.show();
                    } else {
                        holder.pbSentAttachment.setVisibility(View.VISIBLE);
                        mChatClickListener.onAttachmentClick(model.getAttachments().get(0), position);
                    }

                }
            });

        } else {
            holder.linearLayoutSentParentAttachment.setVisibility(View.GONE);
            holder.pbSentAttachment.setVisibility(View.INVISIBLE);

        }
        if (!TextUtils.isEmpty(searchQueryString)) {
            setHighlightText(holder.tvSentComment, taggedMessage.toString(), searchQueryString.toLowerCase());
        }
        holder.swipe_menu_layout.setSwipeListener(new SwipeMenuView.SwipeListener() {
            @Override
            public void onOpened(SwipeMenuView swipeMenuView) {
                OrderCommentAdapter.this.reply(model, holder.swipe_menu_layout);
                binderHelper.closeLayout(model.getMessageId());
            }

            @Override
            public void onClosed(SwipeMenuView swipeMenuView) {
            }

            @Override
            public void onSlide(SwipeMenuView swipeMenuView, float v) {
            }
        });
        binderHelper.bind(holder.swipe_menu_layout, model.getMessageId());
    }

    public static SpannableString getSpannedText(Context context, String text, boolean isSent) {
        text = "@" + text;
        SpannableString spannableString = new SpannableString(text);
        if (isSent) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)),
                    0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
                    0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    private static CharSequence getMentionSpan(Context context, String piece, boolean isSent) {
        int end = piece.indexOf(' ');
        if (end == -1) {
            return getSpannedText(context, piece, isSent);
        }
        return TextUtils.concat(getSpannedText(context, piece.substring(0, end), isSent), piece.substring(end));
    }


    /**
     * Turns #@ markers in a message into styled @ mentions. The text is trimmed and split on #@,
     * and the number of pieces picks the strategy. One piece gives plain text, two check the tags
     * list, three style both mentions without checking tags, and any other count rebuilds the text
     * word by word. Text without #@ is returned plain.
     */
    public static SpannedString getTaggedMessageBody(Context context, String originalMessage, List<String> tags, boolean isSent) {

        SpannedString spannedString = null;
        // Null or empty becomes an empty string, so the contains and split calls below never see
        // null.
        originalMessage = TextUtils.isEmpty(originalMessage) ? "" : originalMessage.trim();
        LoggerUtility.i(TAG, "originalMessage : " + originalMessage);
        if (originalMessage.contains("#@")) {
            // String.split drops trailing empty pieces. A message ending in its only marker, such
            // as "hello #@", gives one piece and is shown unchanged.
            if (originalMessage.split("#@").length == 1) {
                spannedString = new SpannedString(originalMessage);

            } else if (originalMessage.split("#@").length == 2) {
                // Two pieces means one marker. A leading marker leaves piece 0 empty: "#@john hi"
                // gives an empty string and "john hi".
                String[] tagArray = originalMessage.split("#@");
                if (!TextUtils.isEmpty(tagArray[0])) {
                    if (String.valueOf(originalMessage.charAt(0)).equalsIgnoreCase("#") && String.valueOf(originalMessage.charAt(1)).equalsIgnoreCase("@")) {
                        if (tags != null && tags.contains("#ord__" + tagArray[0].toLowerCase())) {
                            spannedString = (SpannedString) TextUtils.concat(getSpannedText(context, tagArray[0], isSent), new SpannableString(tagArray[1]));
                        } else {
                            spannedString = new SpannedString(originalMessage);
                        }
                    } else {
                        // Marker after some text: for "hi #@John" the pieces are "hi " and "John".
                        // The mention is styled only if tags contains #ord__john; the message side
                        // is lowercased before the lookup, so the tags list entries must be
                        // lowercase to match.
                        if (tags != null && tags.contains("#ord__" + tagArray[1].toLowerCase())) {
                            spannedString = (SpannedString) TextUtils.concat(new SpannableString(tagArray[0]), getSpannedText(context, tagArray[1], isSent));
                        } else {
                            spannedString = new SpannedString(originalMessage);
                        }
                    }
                } else {
                    // Marker at the very start: everything after it is styled as one mention, with
                    // no tags check, so "#@john hi" becomes a bold "@john hi".
                    spannedString = (SpannedString) TextUtils.concat(getSpannedText(context, tagArray[1], isSent), "");
                }
            } else if (originalMessage.split("#@").length == 3) {
                // Three pieces means two markers. For "see #@ann and #@bob" the pieces are "see ",
                // "ann and " and "bob". Each mention piece has its first word styled, giving "see
                // @ann and @bob" with both names bold.
                String[] tagArray = originalMessage.split("#@");
                spannedString = (SpannedString) TextUtils.concat(new SpannableString(tagArray[0]), getMentionSpan(context, tagArray[1], isSent), getMentionSpan(context, tagArray[2], isSent));
            } else {
                // Any other piece count: the message is rebuilt from its space-separated words,
                // each followed by one space, so the result carries a trailing space. A message
                // with no space yields an empty result.
                SpannableStringBuilder builder = new SpannableStringBuilder();

                if (tags != null && tags.size() > 0) {
                    String[] messageArray = originalMessage.split(" ");
                    if (messageArray.length > 1) {
                        for (int i = 0; i < messageArray.length; i++) {
                            if (messageArray[i].startsWith("#@")) {
                                // A word is styled only if the tags list's text form, uppercased,
                                // contains #ORD__ plus the word without its marker. This is a
                                // substring test, so #ord__annabel in the list also matches the
                                // word #@ann, and punctuation attached to the word must match too.
                                if (tags.toString().toUpperCase().contains(("#ord__").toUpperCase() + messageArray[i].replace("#@", "").toUpperCase())) {
                                    builder.append(getSpannedText(context, messageArray[i].replace("#@", ""), isSent)).append(" ");
                                } else {
                                    builder.append(messageArray[i]).append(" ");
                                }
                            } else {
                                builder.append(messageArray[i]).append(" ");
                            }
                        }
                    }
                } else {
                    // Without tags, every word starting with #@ is styled, with no check.
                    String[] messageArray = originalMessage.split(" ");
                    if (messageArray.length > 1) {
                        for (int i = 0; i < messageArray.length; i++) {
                            if (messageArray[i].startsWith("#@")) {
                                builder.append(getSpannedText(context, messageArray[i].replace("#@", ""), isSent)).append(" ");
                            } else {
                                builder.append(messageArray[i]).append(" ");
                            }
                        }
                    }

                }
                // Freezes the builder into an immutable SpannedString, the type every branch
                // returns.
                spannedString = new SpannedString(builder);

            }
        } else {
            spannedString = new SpannedString(originalMessage);
        }

        return spannedString;
    }

    /**
     * Marks the first case-insensitive match of searchText in the text with the highlight colour
     * and bold; with no match, it resets the view to the plain text. searchText must already be
     * lowercase, as every caller passes it. For "Order ready" and the search "ready", the match
     * starts at 6 and covers 6 to 11.
     */
    public final void setHighlightText(TextView senttvcomment, String commenttvText, String searchText) {
        // Empty text or an empty query leaves the view untouched.
        if (!TextUtils.isEmpty(commenttvText) && !TextUtils.isEmpty(searchText)) {
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(commenttvText);
            int startIndexOfPattern = commenttvText.toLowerCase(Locale.getDefault()).indexOf(searchText);
            if (startIndexOfPattern != -1) {
                spannable.setSpan(
                        new BackgroundColorSpan(ContextCompat.getColor(context, R.color.text_highlight)), startIndexOfPattern, startIndexOfPattern + searchText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfPattern, startIndexOfPattern + searchText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                senttvcomment.setText(spannable, TextView.BufferType.SPANNABLE);
            } else {
                // When there is no match, the view's text is still replaced with the plain string,
                // which removes the mention spans set during binding.
                senttvcomment.setText(commenttvText, TextView.BufferType.NORMAL);
            }

        }
    }

}
