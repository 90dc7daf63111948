/*
 * Shows a guide's items in a RecyclerView as one of four row kinds chosen from each item's type
 * string. getItemViewType turns the type into a view-type constant, onCreateViewHolder builds the
 * matching view in code or from a layout, and onBindViewHolder fills it according to the holder's
 * view type. Premium rows show a description and codes, and while locked they pass the item id to
 * the listener when tapped. The public items list is read at each count, type and bind call.
 */
package app.guide.similar

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.catalog.model.GuideItem
import app.catalog.model.GuideItemType
import app.util.colorInt
import app.util.dimenPx
import app.util.path
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fenrotor.skins.R
import java.util.Locale

class GuideAdapter(
    var items: List<GuideItem>,
    private val listener: (itemId: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * RecyclerView hands these values from getItemViewType back to onCreateViewHolder and
     * onBindViewHolder, so all three must use the same constants.
     */
    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_IMAGE = 1
        private const val TYPE_DESCRIPTION = 2
        private const val TYPE_PREMIUM = 3
    }

    /**
     * Text, image and description views are built in code with LinearLayout params, and the bottom
     * margin spaces consecutive elements. The premium row is inflated with attachToRoot false, so
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_IMAGE -> {
                val imageView = ImageView(parent.context)
                imageView.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = imageView.dimenPx(R.dimen.guide_element_top_space)
                    }
                ImageHolder(imageView)
            }
            TYPE_DESCRIPTION -> {
                val textView = TextView(parent.context)
                textView.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = textView.dimenPx(R.dimen.guide_element_space)
                        rightMargin = textView.dimenPx(R.dimen.guide_element_space)
                        bottomMargin = textView.dimenPx(R.dimen.guide_element_top_space)
                    }
                // At 14sp, italic and grey, descriptions set themselves apart from the 16sp dark
                // body text of plain text rows.
                textView.textSize = 14f
                textView.setTypeface(textView.typeface, Typeface.ITALIC)
                textView.setTextColor(textView.context.colorInt(R.color.grey))
                DescriptionHolder(textView)
            }
            TYPE_PREMIUM -> {
                val premView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_guide_item_premium, parent, false)
                PremiumHolder(premView)
            }
            else -> {
                // This branch serves TYPE_TEXT and also any view type not matched above.
                val textView = TextView(parent.context)
                textView.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = textView.dimenPx(R.dimen.guide_element_space)
                        rightMargin = textView.dimenPx(R.dimen.guide_element_space)
                        bottomMargin = textView.dimenPx(R.dimen.guide_element_top_space)
                    }
                textView.textSize = 16f
                textView.setTextColor(textView.context.colorInt(R.color.text_grey_dark))
                TextHolder(textView)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Type strings are uppercased with an English locale so lookups don't change with the
        // device locale; an unknown type is shown as text.
        return when (GuideItemType.values().find { it.name == items[position].type.toUpperCase(Locale.ENGLISH) }) {
            GuideItemType.TEXT, null -> TYPE_TEXT
            GuideItemType.IMAGE -> TYPE_IMAGE
            GuideItemType.DESCRIPTION -> TYPE_DESCRIPTION
            GuideItemType.PREMIUM -> TYPE_PREMIUM
        }
    }


    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder's itemViewType came from getItemViewType for this position, so each cast below
     * matches the class that onCreateViewHolder built.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            TYPE_IMAGE -> {
                (holder as ImageHolder)

                // Glide.with(view) ties the request to the view, so a recycled ImageView drops its
                // earlier load. DiskCacheStrategy.DATA keeps the source data on disk.
                Glide.with(holder.imageView)
                    .load(item.content.path())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(holder.imageView)
            }
            TYPE_DESCRIPTION -> {
                (holder as DescriptionHolder).textView.text = item.content
            }
            TYPE_PREMIUM -> {
                (holder as PremiumHolder)

                // While the item is locked, only open_wrap is visible. Once unlocked, only
                // codes_tv is visible.
                val isUnlocked = item.isUnlocked

                holder.containerView.findViewById<LinearLayout>(R.id.open_wrap)!!.visibility =
                    if (!isUnlocked) View.VISIBLE else View.GONE
                holder.containerView.findViewById<TextView>(R.id.codes_tv)!!.visibility =
                    if (isUnlocked) View.VISIBLE else View.GONE

                // Premium content is the description, a newline, then the codes: "Tip\nABC" gives
                // "Tip" and "ABC". With no newline there is no description: all of it is codes.
                val newlineIndex = item.content.indexOf("\n")
                // Only the first newline splits: "A\nB\nC" gives description "A" and codes "B\nC".
                // With no newline, indexOf returns -1, maxOf makes it 0, and substring(0) keeps
                // the whole text as codes.
                holder.containerView.findViewById<TextView>(R.id.description_tv)!!.text =
                    item.content.substring(0, maxOf(newlineIndex, 0))
                holder.containerView.findViewById<TextView>(R.id.codes_tv)!!.text =
                    item.content.substring(newlineIndex + 1)

                // Holders are recycled, so an unlocked row must clear the listener it may have
                // kept from an earlier locked item.
                if(!isUnlocked)
                    holder.containerView.setOnClickListener { listener(item.id) }
                else
                    holder.containerView.setOnClickListener(null)
            }
            else -> {
                (holder as TextHolder).textView.text = item.content
            }
        }
    }

    /**
     * Each holder only keeps its root view, typed so onBindViewHolder can reach it without
     * lookups.
     */
    class TextHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    class DescriptionHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    class PremiumHolder(val containerView: View) : RecyclerView.ViewHolder(containerView)
}
