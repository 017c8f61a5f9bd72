/*
 * Lists saved outfits from the wardrobe database as rendered avatars, each of which can be
 * selected for the change room or deleted. The nested Model lives in the parent fragment's
 * ViewModelStore, and its items query feeds the adapter through submitList. Row clicks reach the
 * adapter's lambda fields. onViewCreated routes selection to ChangeRoomControlsModel.selectItem
 * and deletion to Model.deleteItem, and these fields must be set before any row can be clicked.
 */
package com.garvivel.messenger.xavatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.common.flow.flowDataL
import unnamed.AppSettings
import app.messenger.core.adapter.DiffAdapter
import app.messenger.core.adapter.DiffItem
import base.BindingFragment
import databinding.WardrobeFragmentBinding
import databinding.WardrobeItemBinding
import unnamed.Gender
import app.messenger.core.model.wardrobe.Outfit
import app.messenger.core.model.xavatar.Avatar
import base.BindingViewHolder
import unnamed.RecyclerItemSpacing as SpacingDecoration
import app.messenger.core.util.changeRoomControlsModel
import app.messenger.core.util.insertAvatar
import com.garvivel.android.messenger.R
import com.garvivel.messenger.model.wardrobe.WardrobeDatabase
import com.garvivel.messenger.xavatar.changeroom.ChangeRoomControlsModel
import e0.a.a.d
import javax.inject.Inject
import kotlinx.coroutines.launch

class WardrobeFragment : BindingFragment<WardrobeFragmentBinding>() {
	
	class Model(private val wardrobe: WardrobeDatabase) : ViewModel() {
	
		/**
		 * The DAO query runs on the first read of value, and the same result is then reused for as
		 * long as the model lives.
		 */
		val items = lazy {
			wardrobe.wardrobeDao().getAll()
		}
		
		/**
		 * Returns the result of insertAvatar unchanged.
		 */
		suspend fun insertItem(avatar: Avatar, outdated: Boolean) : Boolean {
			d.l("insert item")
			return wardrobe.wardrobeDao().insertAvatar(avatar, outdated)
		}
		
		fun deleteItem(item: Outfit) {
			// Runs in viewModelScope, so the delete continues after the fragment's view is
			// destroyed; the list changes only when items emits again.
			viewModelScope.launch {
				wardrobe.wardrobeDao().delete(item)
			}
		}
	
	}
	
	class WardrobeItem(@JvmField val item: Outfit) : DiffItem() {
		override fun getItem(): Any? {
			return item.id
		}
		
		override fun areItemsTheSame(other: DiffItem): Boolean {
			// Rows are matched by hash, not id; the cast holds because this adapter only ever
			// receives WardrobeItem instances.
			return item.hash == (other as WardrobeItem).item.hash
		}
		
		override fun getItemViewType(): Int {
			return 0
		}
		
	}
	
	class ItemViewHolder(binding: WardrobeItemBinding) : BindingViewHolder<WardrobeItemBinding>(binding) {
		/**
		 * Renders with no user and no data so that a recycled holder does not keep showing the
		 * previous outfit.
		 */
		override fun unbind() {
			binding.xavatar.render(null, null)
		}
	}
	
	class WardrobeAdapter(val user: Gender?) : DiffAdapter() {
		
		override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): BindingViewHolder<WardrobeItemBinding> {
			return ItemViewHolder(WardrobeItemBinding.inflate(inflater, parent, false))
		}
		
		override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
			val binding = holder.binding as WardrobeItemBinding
			val item = getItem(position) as WardrobeItem?
			val wardrobeItem = item?.item
			// Outdated outfits are drawn at 75% opacity; a null row counts as not outdated.
			binding.xavatar.alpha = if (wardrobeItem?.outdated == true) .75f else 1f
			binding.xavatar.render(user, wardrobeItem?.data)
			// Both listeners capture the outfit bound at this moment, not the one at the holder's
			// current position.
			binding.xavatar.setOnClickListener {
				onItemClick(wardrobeItem!!)
			}
			binding.deleteButton.setOnClickListener {
				onItemDelete(wardrobeItem!!)
			}
		}
		
		lateinit var onItemClick: (item: Outfit) -> Unit
		lateinit var onItemDelete: (item: Outfit) -> Unit
		
	}
	
	@Inject
	lateinit var settings: AppSettings
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Gender is read once per view creation, so a later user change does not re-render
		// existing rows.
		val adapter = WardrobeAdapter(settings.currentUser()?.gender)
		requireBinding().list.apply {
			this.adapter = adapter
			setHasFixedSize(true)
			val spacerDimens = this@WardrobeFragment.resources.getDimensionPixelSize(R.dimen.spacer_0)
			addItemDecoration(SpacingDecoration(0, spacerDimens, 0, spacerDimens))
		}
		
		binding.avatar.flowDataL(viewLifecycleOwner) {
		}
		model.items.value.flowDataL(viewLifecycleOwner) {
			val l = it.map { WardrobeItem(it) }
			adapter.submitList(l)
		}
		
		adapter.onItemClick = {
			lifecycleScope.launch {
				binding.selectItem(it)
			}
		}
		adapter.onItemDelete = {
			model.deleteItem(it)
		}
		
	}
	
	/**
	 * Scoping to the parent fragment shares one Model with sibling fragments, and the call throws
	 * if there is no parent fragment.
	 */
	private val model: Model by createViewModelLazy(Model::class, { requireParentFragment().viewModelStore })
	private val binding: ChangeRoomControlsModel by changeRoomControlsModel()
	
	companion object {
		const val defaultIndex = 0
	}
	
}
