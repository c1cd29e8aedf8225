/*
 * Binds one Profile.ProfileAchievementLive to an achievement row. The base holder binds the item
 * first, then a tap on the row is passed to the listener and the row image is looked up by name
 * among the app's drawables.
 */
package com.live.poco.viewholders

import com.live.poco.basecomponents.BaseRecyclerViewHolder
import com.live.poco.databinding.RowAchievementListBinding
import com.live.poco.interfaces.AchievementListClickListener
import com.live.poco.model.Profile

class AchievementProfileViewHolder
constructor(
  private val rowAchievementListBinding: RowAchievementListBinding,
  variableId: Int, private val achievementListClickListener:
  AchievementListClickListener<Profile.ProfileAchievementLive>
) :
  BaseRecyclerViewHolder<Profile.ProfileAchievementLive>(rowAchievementListBinding, variableId) {

  override fun bind(type: Profile.ProfileAchievementLive) {
    super.bind(type)
    try {
      rowAchievementListBinding.root.setOnClickListener {
        achievementListClickListener.onListItemClick(type)
      }
      // A null name clears the image, because a reused row would otherwise keep the previous
      // item's picture. A name with no matching drawable makes getIdentifier return 0.
      if (type.achievementImage != null) {
        rowAchievementListBinding.rowAchievementImage.setImageResource(
          rowAchievementListBinding.root.context
            .resources.getIdentifier(type.achievementImage, "drawable", rowAchievementListBinding.root.context.packageName))
      } else {
        rowAchievementListBinding.rowAchievementImage.setImageDrawable(null)
      }
    } catch (e: Exception) {
      e.message
    }
  }
}
