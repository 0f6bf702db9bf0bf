/*
 * Shows the attachments of an order comment as RecyclerView rows, each with an underlined name, a
 * size in KB or MB, a file-type icon and a progress bar. onCreateViewHolder inflates a row, and
 * the holder binds its views. onBindViewHolder passes each non-null entry and its position to
 * setData, which fills the row and sets its click handler. A click shows the row's progress bar
 * and hands the attachment to the ChatClickListener; within this adapter the bar is hidden again
 * only when setData next runs for that holder.
 */
package com.norvalia.tracknext.ui.orderDetails.fragmentOrderComment;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.dataSource.domain.OrderCommentModel;
import com.norvalia.tracknext.interfaces.ChatClickListener;

import java.util.List;

public class AttachmentAdapter extends RecyclerView.Adapter {
    
    private Context context;
    /**
     * Stored as given, not copied, and read on every count and bind; it must not be null, since
     * getItemCount calls size() on it.
     */
    private List<OrderCommentModel.DataBean.MessageListBean.AttachmentsBean>  attachmentsBeanLinkedList;
    /**
     * Must be set before any row is clicked, because onClick calls it directly.
     */
    private ChatClickListener mChatClickListener;
    
    public AttachmentAdapter(Context context, List<OrderCommentModel.DataBean.MessageListBean.AttachmentsBean> attachmentsBeanLinkedList, ChatClickListener  mChatClickListener){
        this.context=context;
        this.attachmentsBeanLinkedList=attachmentsBeanLinkedList;
        this.mChatClickListener = mChatClickListener;
    }
    
    @Override
    public int getItemCount() {
        return attachmentsBeanLinkedList.size();
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry is still counted by getItemCount but gets no setData call, so its row keeps
        // whatever the reused holder showed before.
        if( attachmentsBeanLinkedList.get(position)!=null) {
            setData((RecyclerViewHolder) holder, attachmentsBeanLinkedList.get(position),position);
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is used for layout params but the row is not attached (attachToRoot false),
        // because RecyclerView adds the row itself.
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.layout_dynamic_child,parent,false);
        return new RecyclerViewHolder(v);
    }
    
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
         @BindView(R.id.iv_OrderChildAttachment)
        public ImageView iv_OrderChildAttachment;
        @BindView(R.id.tv_ChildAttachment)
        public TextView tv_ChildAttachment;
         @BindView(R.id.tv_file_size)
        public TextView tv_file_size;
    
         @BindView(R.id.pbChildAttachment)
        public ProgressBar pbAttachment;
         @BindView(R.id.ll_attachment)
        public LinearLayout linearLayoutAttachment;
        
        public RecyclerViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }
    
    /**
     * Fills one row: name, size label, icon from type and extension, a hidden progress bar, then a
     * new click handler. The icon is first reset to the unknown icon, so a reused holder never
     * keeps a previous row's icon when no case below matches.
     */
    public final void setData(RecyclerViewHolder holder, OrderCommentModel.DataBean.MessageListBean.AttachmentsBean attachmentsBean,int position){
    
            SpannableString spannableString = new SpannableString(attachmentsBean.getAttachmentName());
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            ((RecyclerViewHolder)holder).tv_ChildAttachment.setText(spannableString);

            // Divides by 1024 once for KB, and again for MB only when the KB value is above 1024.
            // For example, 512000 gives "500.0 KB" and 3145728 gives 3072, shown as "3.0 MB".
            // Exactly 1048576 stays "1024.0 KB", because the test is strictly greater.
            float fileSize = attachmentsBean.getAttachmentSize()/1024;
            if(fileSize > 1024){
                ((RecyclerViewHolder)holder).tv_file_size.setText(fileSize/1024f+" MB");
            }
            else{
                ((RecyclerViewHolder)holder).tv_file_size.setText(fileSize+" KB");
            }

            // With a null type the unknown icon is shown.
            ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_unknown_format));
            // The type is upper-cased, so "image" also matches IMAGE. Any type other than IMAGE or
            // DOCUMENT, e.g. VIDEO, keeps the unknown icon.
            if (attachmentsBean.getAttachmentType()!=null)
            {
                // the icon is chosen by the extension of the last path segment
                String extention[] = attachmentsBean.getAttachmentBody().split("/");
                // The dot is escaped because split takes a regex, and the last piece is the
                // extension. For example, "docs/q3.final.pdf" gives "pdf". A name with no dot,
                // such as "notes", becomes its own extension and falls to the unknown icon.
                String ext[] = extention[extention.length-1].split("\\.");
                switch(attachmentsBean.getAttachmentType().toUpperCase())
                {
                    case "IMAGE":

                        // Upper-casing makes the match case-insensitive, and JPG and JPEG share
                        // one icon. Other image extensions, e.g. WEBP, show the unknown icon.
                        switch (ext[ext.length-1].toUpperCase())
                        {
                            case "BMP":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_bmp_file));
                                break;

                            case "GIF":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_gif_file));
                                break;

                            case "JPEG":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_jpg_file));
                                break;

                            case "JPG":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_jpg_file));
                                break;
                            case "PNG":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_png_file));
                                break;

                            case "TIFF":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_tiff_file));
                                break;

                            default:
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_unknown_format));
                                break;
                        }
                        break;
                    case "DOCUMENT":
                        // DOC and DOCX share an icon, as do XLS and XLSX. Only PPTX has a
                        // presentation case, so PPT shows the unknown icon.
                        switch (ext[ext.length-1].toUpperCase())
                        {
                            case "DOC":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_docx_file));
                                break;

                            case "DOCX":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_docx_file));
                                break;

                            case "PDF":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_pdf_file));
                                break;

                            case "RTF":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_rtf_file));
                                break;
                            case "XLS":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_xslx_file));
                                break;

                            case "XLSX":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_xslx_file));
                                break;

                            case "PPTX":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_pptx_file));
                                break;
                             case "TXT":
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_txt_file));
                                break;


                            default:
                                ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_unknown_format));
                                break;
                            
                        }
                        break;
                    default:
                        ((RecyclerViewHolder)holder).iv_OrderChildAttachment.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.ic_unknown_format));
                        break;
                }
            }
    
            ((RecyclerViewHolder)holder).pbAttachment.setVisibility(View.INVISIBLE);
            ((RecyclerViewHolder)holder).linearLayoutAttachment.setOnClickListener(new View.OnClickListener() {
                // The listener is replaced on every bind, so a reused row reports the attachment
                // it now shows. The progress bar shown here was made invisible just before, in
                // setData.
                @Override
                public void onClick(View view) {
                    ((RecyclerViewHolder)holder).pbAttachment.setVisibility(View.VISIBLE);
                    // Passes the position captured at bind time, not one looked up at click time,
                    // so it can differ from the row's current position if the list changed without
                    // a rebind.
                    mChatClickListener.onAttachmentClick(attachmentsBean,position);
                }
            });
        }
}
