/*
 * Shows a list of categories in a RecyclerView, each row with a title, an image and a selection
 * marker. The adapter inflates one row layout per holder and, on bind, hands the holder the
 * category at that position and then the position itself. The holder styles the row from the
 * category's isSelected flag and reports clicks, with the category and its stored position, to the
 * callback.
 */
package com.nortator.app.home.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.nortator.app.R
import com.nortator.app.base.GlideApp
import com.nortator.app.base.extensions.inflate
import com.nortator.app.base.extensions.setImage
import com.nortator.app.data.models.Category
import com.nortator.app.databinding.ItemCategoriesBinding
import com.nortator.app.home.callback.CategoriesCallback

class CategoriesAdapter(
  var data: ArrayList<Category>,
  private val context: Context,
  private val callback: CategoriesCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return CategoryViewHolder(
      parent.inflate(R.layout.item_categories),
      context, callback
    )
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder builds only CategoryViewHolder, whatever the view
    // type.
    val viewHolder = holder as CategoryViewHolder
    viewHolder.bind(data[position])
    // The click listener reads index when clicked, not when set, so assigning it after bind still
    // gives clicks this position.
    viewHolder.index = position
  }

  override fun getItemCount() = data.size

  class CategoryViewHolder(
    val view: View,
    val context: Context,
    private val callback: CategoriesCallback
  ) : RecyclerView.ViewHolder(view) {

    /**
     * Position last bound to this holder; stays 0 until the first bind.
     */
    var index = 0
    private val binding = ItemCategoriesBinding.bind(view)

    fun bind(category: Category) = with(binding) {

      title.text = category.name
      // Category id "0" uses a bundled icon, set as the background, instead of loading
      // category.image. Each branch clears what the other sets, as holders are recycled.
      if (category.id == "0") {
        imageView.background =
          AppCompatResources.getDrawable(context, R.mipmap.for_me_category_icon)
        GlideApp.with(context).clear(imageView)
      } else {
        imageView.background = null
        imageView.setImage(category.image, context)
      }

      // Unselected rows hide the marker with INVISIBLE rather than GONE, so it keeps its space and
      // the row layout does not shift.
      if (category.isSelected) {
        val typeface = ResourcesCompat.getFont(context, R.font.inter_bold)
        title.typeface = typeface
        title.setTextColor(Color.parseColor("#000000"))
        selected.visibility = View.VISIBLE
      } else {
        val typeface = ResourcesCompat.getFont(context, R.font.inter_regular)
        title.typeface = typeface
        title.setTextColor(Color.parseColor("#A4A3AE"))
        selected.visibility = View.INVISIBLE
      }

      // Replaced on every bind, so a recycled holder reports the category it now shows.
      container.setOnClickListener {
        callback.onCategoryClick(category, index)
      }

    }
  }

}
