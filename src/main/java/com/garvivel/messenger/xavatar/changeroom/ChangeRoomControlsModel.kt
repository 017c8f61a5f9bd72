package com.garvivel.messenger.xavatar.changeroom

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.app.common.convert.toBuilder
import base.app.common.data.avatar.Avatar
import base.app.common.data.avatar.XavatarElement
import unnamed.Gender
import base.app.common.xavatar.AvatarCreator
import base.app.common.xavatar.Category
import base.app.common.xavatar.CategoryItem
import base.app.common.xavatar.XavatarService
import unnamed.XavatarBuilder
import unnamed.Xavatar
import app.utils.android.collectIn
import com.garvivel.messenger.core.util.ProcessMonitor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlin.time.ExperimentalTime
import kotlin.time.Duration.Companion.seconds

/**
 * Holds the avatar being edited in the change room, its categories and the items the user picks from.
 */
class ChangeRoomControlsModel constructor(
    process: ProcessMonitor, private val xavatars: XavatarService
) : ViewModel() {

    private val builders: MutableStateFlow<XavatarBuilder?> = MutableStateFlow(null)

    private val selectedKeys = MutableStateFlow<Set<String>>(emptySet())

    val gender: Flow<Gender> = currentBuilder().map { it.gender }

    @OptIn(ExperimentalCoroutinesApi::class)
    val avatar: Flow<Avatar> = currentBuilder()
        .flatMapLatest { xavatarBuilder ->
            xavatarBuilder.avatar
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)
        .filterNotNull()

    @OptIn(ExperimentalCoroutinesApi::class, ExperimentalTime::class)
    val categories: StateFlow<List<Category>> = currentBuilder()
        .flatMapLatest { xavatarBuilder ->
            xavatars.categories(xavatarBuilder.gender)
        }
        .combine(selectedKeys) { categories, tried ->
            categories.map { category ->
                // check if one of the items in category has already been tried
                val activate =
                    category.count > 0 && category.items.any { item -> tried.contains(item.element.definition.id) }
                if (activate) {
                    val items = category.items.map { item ->
                        if (item.flag && tried.contains(item.element.definition.id)) {
                            CategoryItem(item.element, false)
                        } else {
                            item
                        }
                    }
                    Category(category.id, category.type, items, null)
                } else {
                    category
                }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(2.seconds, 0.seconds), emptyList())

    /**
     * The id of the category currently open, if any.
     */
    val selectedCategoryId = MutableStateFlow<String?>(null)

    /**
     * The items of the selected category to choose from.
     */
    @JvmField
    val items: Flow<List<CategoryItem>> = selectedCategory().map { it.items }

    /**
     * The currently selected item of the selected category.
     */
    @JvmField
    val selectedItem: Flow<ItemSelection> =
        combine(avatar, currentBuilder(), selectedCategory(), SelectedItemFinder()).onEach {
            // Remember the key of a selected item that is still flagged in its category
            val selected = it.element
            if (selected != null) {
                val key = selected.avatar.definition.id
                val flag = selectedKeys.value
                if (key in flag) return@onEach  // Item key is already remembered

                val flagged =
                    it.category.items.firstOrNull { item -> item.element.definition.id == key }?.flag ?: false
                if (flagged) {
                    selectedKeys.value = selectedKeys.value.toHashSet().apply { add(key) }
                }
            }
        }

    init {
        // when the app is no longer started, the remembered item keys get saved
        process.getCurrentState().collectIn(viewModelScope) {
            if (!it.isAtLeast(Lifecycle.State.STARTED))
                if (selectedKeys.value.isNotEmpty()) {
                    xavatars.save(selectedKeys.value)
                    selectedKeys.value = emptySet()
                }
        }
    }

    override fun onCleared() {
        if (selectedKeys.value.isNotEmpty())
            xavatars.save(selectedKeys.value)
    }

    fun currentBuilder(): Flow<XavatarBuilder> = builders.filterNotNull()

    /**
     * The category currently open for items selection.
     */
    fun selectedCategory(): Flow<Category> =
        combine(categories, selectedCategoryId.asStateFlow(), SelectedCategoryFinder()).filterNotNull()

    class ItemSelection(
        val builder: XavatarBuilder, val category: Category, val element: XavatarElement?
    )

    fun setBuilder(builder: XavatarBuilder) {
        builders.value = builder
    }

    suspend fun setXavatar(gender: Gender, jpeg: ByteArray?) {
        setBuilder(
            jpeg?.let { data ->
                val source = xavatars.source.first()
                val avatar = AvatarCreator.create(source, gender, data)
                avatar?.toBuilder(xavatars, gender)
            } ?: XavatarBuilder(xavatars, gender)
        )
    }

    // The names the avatar creator (XavatarCreatorFragment) reads the members above by.

    /** The avatar being edited ([avatar]). */
    val avatarFlow: Flow<Avatar> get() = avatar

    /** The builders pushed so far ([currentBuilder]). */
    fun builderFlow(): Flow<XavatarBuilder> = currentBuilder()

    /** The gender of the builder ([gender]). */
    val genderFlow: Flow<Gender> get() = gender

    /** Edits the given builder from now on ([setBuilder]). */
    fun pushBuilder(builder: XavatarBuilder) = setBuilder(builder)

    /** The builder being edited, null until one is pushed. */
    val selectedBuilder: StateFlow<XavatarBuilder?> get() = builders

    /** The avatar as the builder's registry draws it, for the avatar views. */
    fun draw(avatar: Avatar): Xavatar = builders.value!!.draw(avatar)
}
