/*
 * Shows a list of guide content as a RecyclerView of text paragraphs and images. getItemViewType
 * maps each Text item to type 0 and each Link item to type 1. onCreateViewHolder builds a bare
 * TextView or ImageView in code for that type, with no layout inflation. onBindViewHolder then
 * uses the holder's type to cast both holder and item, and fills in the text or starts an image
 * load.
 */
package app.britenix.viewmodel

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.GuideContent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fenrotor.skins.R

/**
 * Every count, type and bind call reads items directly, so the list that is currently assigned is
 * the one that gets shown.
 */
class GuideAdapter(@JvmField var items: List<GuideContent>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is GuideContent.Text -> 0
        is GuideContent.Link -> 1
    }

    /**
     * Any viewType other than 1 gets a text view, so type 0 and any unknown value both produce a
     * TextViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val view = ImageView(parent.context).apply {
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        // Images fill the full width with only a bottom gap, while text views
                        // below also get left and right margins.
                        bottomMargin = resources.getDimensionPixelSize(R.dimen.guide_element_top_space)
                    }
                }
                ImageViewHolder(view)
            }
            else -> {
                val view = TextView(parent.context).apply {
                    layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT).apply {
                        leftMargin = resources.getDimensionPixelSize(R.dimen.guide_element_space)
                        rightMargin = resources.getDimensionPixelSize(R.dimen.guide_element_space)
                        bottomMargin = resources.getDimensionPixelSize(R.dimen.guide_element_top_space)
                    }
                    // The one-argument setTextSize treats the value as scaled pixels, so 16
                    // follows the user's font size setting.
                    setTextSize(16f)
                    setTextColor(context.getColor(R.color.black))
                }
                TextViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = items[position]
        // The holder's type came from getItemViewType for an item of the same kind, so the holder
        // cast and the item cast in each branch match.
        when (holder.itemViewType) {
            1 -> {
                holder as ImageViewHolder
                val link = (item as GuideContent.Link).url
                // Glide ties the request to the image view, and DATA caches only the downloaded
                // source bytes on disk, so each view size is decoded again.
                Glide.with(holder.imageView).load(link).diskCacheStrategy(DiskCacheStrategy.DATA).into(holder.imageView)
            }
            else -> {
                holder as TextViewHolder
                val text = (item as GuideContent.Text).text
                holder.textView.text = text
            }
        }
    }

    companion object {

    }

    class TextViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
    class ImageViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}
