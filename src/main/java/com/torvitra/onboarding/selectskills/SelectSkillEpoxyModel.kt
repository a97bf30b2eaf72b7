/*
 * Shows one skill as a grid cell: bind() puts its name and selected state on skillName, and a tap
 * passes the skill's id to the listener.
 */
package com.torvitra.onboarding.selectskills

import com.torvitra.R
import com.torvitra.baseandroid.epoxy.EpoxyViewBindingModel
import com.torvitra.databinding.ItemSelectSkillBinding

data class SelectSkillEpoxyModel(
    private val selectableSkill: SelectableSkill,
    private val skillsClickListener: (id: String) -> Unit,
) : EpoxyViewBindingModel<ItemSelectSkillBinding>(ItemSelectSkillBinding::bind) {
    override fun bind() {
        binding.skillName.setOnClickListener {
            skillsClickListener(selectableSkill.id)
        }
        binding.skillName.text = selectableSkill.name
        binding.skillName.isSelected = selectableSkill.isSelected
    }

    override fun getDefaultLayout(): Int = R.layout.item_select_skill


    /**
     * Each skill fills one span, so the grid's total span count alone sets how many cells fit in a
     * row.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 1
}
