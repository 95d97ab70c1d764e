/*
 * Adapter that answers many listener and source interfaces by casting target to the object a
 * constructor or caller supplied and acting on it. Each method assumes one target type, so a
 * mismatched call fails with a ClassCastException. kind picks the target in the secondary
 * constructors and the panel type in applySetting. Some methods share one target: putValue,
 * removeValue and removeValueFromAll keep a SlotHashMap whose values are a single object or a
 * SlotHashSet; savePreset, loadPreset and deletePreset share one string format in
 * SharedPreferences; setProducts stores the list that buildBillingParams checks.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.UserManager
import android.view.View
import android.view.WindowInsetsController

import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.play_billing.zzca
import com.welrovan.theme.store.MineTabActivity
import com.tortadex.PictureEffectSettingActivity
import com.tortadex.picmotion.PicMotionActivity
import com.tortadex.preview.PreviewActivity
import com.tortadex.rgbLight.RGBLightSettingActivity
import com.jallevia.slidingmenu.custom.SidebarEditActivity
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView

import java.util.Collections

/**
 * target is public and mutable, and setProducts replaces it, so after that call only the
 * product-list methods apply.
 */
class SettingsBridge(@JvmField var target: Any?, val kind: Int) : ColorPickListener, AdClosedListener, ValueSelectListener, RegionSource, LightColorListener, SliderValueListener, RewardListener, CompleteListener, ItemMoveListener, SwipeListener, StateCollector, ProductListSource {

    constructor(size: Int) : this(IntArrays.wrap(IntArray(size)), 4)

    /**
     * marker is never read and only tells this overload apart. kind 18 builds a SlotHashMap, 29 a
     * ValueAnimator, and any other kind the LinkedHashSet that remove uses.
     */
    constructor(kind: Int, marker: Byte) : this(
        when (kind) {
            18 -> {
                HashTables.emptyGroup
                SlotHashMap()
            }
            29 -> ValueAnimator()
            else -> LinkedHashSet<Any?>()
        }, kind)

    constructor(kind: Int, marker: Char) : this(null, kind)

    /**
     * kind 28 gets the UserManager system service, and any other kind opens the SharedPreferences
     * that the preset methods use.
     */
    constructor(context: Context, kind: Int) : this(
        when (kind) {
            28 -> context.getSystemService("user") as UserManager?
            else -> context.getSharedPreferences("rahmen_share_pre", 4)
        }, kind)

    /**
     * On API 30 and newer the view is wrapped in WindowInsetsControl, and older releases use
     * LegacyWindowInsetsControl.
     */
    constructor(view: View) : this(if (Build.VERSION.SDK_INT >= 30) { WindowInsetsControl(view).apply { this.view = view } } else { LegacyWindowInsetsControl(view) }, 22)
    constructor(windowInsetsController: WindowInsetsController) : this(WindowInsetsControl(null).apply { controller = windowInsetsController }, 22)

    /**
     * Stores the picked color at the item's index, shows it on the item's swatch, and copies the
     * color array into the previewed clock. twoColorMode chooses between twoColors (dial) and
     * fourColors (hands).
     */
    override fun setColor(value: Int) {
        (target as ClockColorItem).let { outerClass ->
            val index = outerClass.index
            outerClass.colorView.setImageDrawable(ColorDrawable(value))
            with(outerClass.activity) {
                if (twoColorMode) {
                    val colors = twoColors
                    colors[index] = value
                    if (colors.size == 2) {
                        clockItem.dialColors = colors
                    }
                    if (clockView.getSimpleOrdinaryClock() != null) {
                        val clock = clockView.getSimpleOrdinaryClock()!!
                        val current = twoColors
                        // Values are copied into the clock's own array rather than replacing its
                        // reference, and then refresh redraws the clock.
                        val dest = clock.dialColors
                        dest[0] = current[0]
                        dest[1] = current[1]
                        clock.refresh()
                    }
                } else {
                    val colors = fourColors
                    colors[index] = value
                    if (colors.size == 4) {
                        clockItem.handColors = colors
                    }
                    if (clockView.getSimpleOrdinaryClock() != null) {
                        val clock = clockView.getSimpleOrdinaryClock()!!
                        val current = fourColors
                        val dest = clock.handColors
                        dest[0] = current[0]
                        dest[1] = current[1]
                        dest[2] = current[2]
                        dest[3] = current[3]
                        clock.refresh()
                    }
                }
            }
        }
    }

    /**
     * Does nothing until onAdReward has set rewarded.
     */
    override fun refreshPreview() {
        (target as PreviewActivity).apply {
            if (rewarded) {
                applyEffect()
            }
        }
    }

    /**
     * value must be a decimal integer string, or toInt throws NumberFormatException before any
     * view is touched. Otherwise the result is always true.
     */
    override fun setSettingValue(value: String): Boolean {

        (target as PictureEffectSettingActivity).apply {
            selectedIndex = value.toInt()
            updateEffect()
            updateViews()
        }

        return true
    }

    /**
     * decodeRegion2, getHeight and getWidth need a BitmapRegionDecoder target.
     */
    override fun decodeRegion2(rect: Rect?, options: BitmapFactory.Options?): Bitmap? = (target as BitmapRegionDecoder).decodeRegion(rect, options)

    /**
     * A key holds one object until a second, different object arrives; both then move into a
     * SlotHashSet. Identity decides "different", so putting the same object twice changes nothing.
     */
    fun putValue(key: Any?, value: Any?) {
        (target as SlotHashMap).let {
            val stored: Any?
            val index = it.findInsertIndex(key)
            val isNew = index < 0
            val existing = if (isNew) null else it.values[index]
            if (existing != null) {
                if (existing is SlotHashSet) {
                    existing.add(value)
                    stored = existing
                } else if (existing !== value) {
                    val set = SlotHashSet()
                    set.add(existing)
                    set.add(value)
                    stored = set
                } else {
                    stored = existing
                }
            } else {
                stored = value
            }
            if (isNew) {
                // findInsertIndex gives the inverted free slot for a missing key; for example, -6
                // becomes slot 5.
                val slot = index.inv()
                it.keys[slot] = key
                it.values[slot] = stored
            }
            else{
                it.values[index] = stored
            }
        }

    }

    /**
     * Returns a ProgressListener over this bridge once setProducts has stored a list. With no
     * list, it calls Preconditions.fail and yields null.
     */
    fun buildBillingParams() = this.let { product ->
        (target as zzca?).let { prod -> if (prod != null) ProgressListener(product) else null
        } ?: null.also { Preconditions.fail("Product list must be set to a non empty list.") }
    }

    /**
     * If collect ever returns, NoReturnException is thrown, so this function never completes
     * normally.
     */
    suspend fun query(product: ValueCollector) {
        (target as StateSource).collect(product)
        throw NoReturnException(0, 0)
    }

    override fun getHeight() = (target as BitmapRegionDecoder).height
    override fun getWidth() = (target as BitmapRegionDecoder).width

    override fun applyEndColor(value: Int) {
        (target as RGBLightSettingActivity).apply {
            colorEnd = value
            preview.getRGBLight().setColors(colorStart, colorEnd)
        }
    }
    @Synchronized fun remove(item: TrackedItem) {
        (target as LinkedHashSet<Any>).remove(item)
    }

    /**
     * The preset is read before its key is removed, so its file names are still known. Each listed
     * file is then deleted from app storage.
     */
    fun deletePreset(context: Context, index: Int) {
        val preset: AppListState? = loadPreset(index)
        (target as SharedPreferences).let { prefs ->
            prefs.edit().remove("$index").commit()
            if (preset != null) {
                val files = preset.files as ArrayList<*>?
                if (files != null) {
                    for (i in 0 until files.size) {
                        context.deleteFile(files[i] as String?)
                    }
                }
            }
        }

    }
    /**
     * Parses savePreset's format. For example, "|a|b|x" has its last bar at index 4, so icon is
     * "x", and "|a|b" splits into "", "a", "b", which gives files a and b. With a bar at index 0
     * or no bar, as in "|x", only the icon is set. An absent key reads as "" and yields null.
     */
    fun loadPreset(index: Int): AppListState? {

        val shareText = (target as SharedPreferences).getString("$index", "")!!
        if (shareText != "") {
            val app = AppListState()
            app.id = index

            val pos = shareText.lastIndexOf("|")
            val name: String
            if (pos <= 0) {
                name = shareText.substring(pos + 1)
            } else {
                name = shareText.substring(pos + 1)
                val parts = shareText.substring(0, pos).split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                val list = ArrayList<String>()
                // The stored text starts with "|", so the first part is always empty.
                for (i in 1 until parts.size) {
                    list.add(parts[i])
                }
                app.files = list
            }
            app.icon = name
            return app
        }


        return null
    }

    /**
     * Hands the call to the SettingsBridge that q yields for the recycler view, when it is
     * non-null.
     */
    fun forwardSwipe(layout: SwipeMenuLayout, position: Int, menuPosition: Int, direction: Int) {
        val student =(target as SwipeMenuRecyclerView)
        SwipeMenuRecyclerView.q(student)?.let{ student1 ->
            (student1 as SettingsBridge).forwardSwipe(layout, position, menuPosition, direction) }
    }

    /**
     * Slider values are shifted and scaled: vertical_dist 75 gives 0.25, angle 90 gives -90, and
     * horizon_dist 50 gives 0. Any kind other than 0 edits the border instead, and unknown keys
     * are ignored.
     */
    override fun applySetting(key: String, value: Float) {
        when(kind) {
            0 -> {
                (target as LogoEditPanel).let { outerClass ->
                    when (key) {
                        "vertical_dist" -> outerClass.getLogo().offset.dy = (value - 50.0f) / 100.0f
                        "angle" -> outerClass.getLogo().rotation = value - 180.0f
                        "scale" -> {
                            val logo = outerClass.getLogo()
                            val f = value / 100.0f
                            // A scale value of 5 gives 0.05, which is raised to the 0.1 floor.
                            if (f < 0.1f) {
                                logo.setSize(0.1f)
                            } else {
                                logo.setSize(f)
                            }
                        }
                        "threshold_max", "threshold_min" -> {}
                        "horizon_dist" -> outerClass.getLogo().offset.dx = (value - 50.0f) / 100.0f
                    }

                    outerClass.getLogo().toString()

                }
            }

            else -> {
                (target as BorderEditPanel).let {
                    if(key =="width") {
                        // For example, width 40 becomes 0.4, while opacity is passed unchanged.
                        it.getBorder().setWidth(value /100.0f)
                    }
                    else if ( key == "opacity") {
                        it.getBorder().fill.setOpacity(value)
                    }
                }

            }
        }
    }

    override fun onAdReward() {
        (target as PreviewActivity).rewarded = true
    }

    /**
     * If currentTab is not in tabs, indexOf gives -1, and selectTab receives that value.
     */
    override fun onComplete() {
        (target as MineTabActivity).apply {
            selectTab(tabs.indexOf(currentTab))
        }
    }

    override fun onItemDismiss(viewHolder: RecyclerView.ViewHolder) { }

    /**
     * Swaps the two items in the backing list and tells the adapter, then always reports the move
     * as done.
     */
    override fun onItemMove(source: RecyclerView.ViewHolder, fillpaint: RecyclerView.ViewHolder): Boolean {
        val from = source.bindingAdapterPosition
        val to = fillpaint.bindingAdapterPosition
        (target as SidebarEditActivity).apply{
            Collections.swap(items, from, to)
            adapter.notifyItemMoved(from, to)
        }
        return true
    }

    /**
     * Drops value from every key, and removes keys whose single value it was or whose SlotHashSet
     * becomes empty. The loop walks metadata words 0 through metadata.size - 2, with one word per
     * group of 8 slots.
     */
    fun removeValueFromAll(value: Any?) {
        (target as SlotHashMap).let {
            val metadata = it.metadata
            val lastGroup = metadata.size - 2
            if (lastGroup >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    // Each metadata word holds 8 slots; a group whose slots are all free or deleted is skipped.
                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 before lastGroup and 7 at lastGroup. For example, with group
                        // 2 and lastGroup 2, (0).inv() ushr 31 is 1, so count is 8 - 1 = 7, and
                        // the count check below then ends the walk.
                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                        for (slotInGroup in 0 until count) {
                            // A low byte below 128 marks an occupied slot. Shifting by 8 after
                            // each slot keeps the current slot's byte lowest.
                            if ((word and 0xffL) < 128L) {
                                val slot = (group shl 3) + slotInGroup
                                val current = it.values[slot]
                                val empty: Boolean
                                if (current is SlotHashSet) {
                                    current.remove(value)
                                    empty = current.isEmpty()
                                } else {
                                    empty = current === value
                                }
                                if (empty) {
                                    it.removeAt(slot)
                                }
                            }
                            word = word shr 8
                        }
                        if (count != 8) {
                            return
                        }
                    }
                    if (group == lastGroup) {
                        return
                    }
                    group++
                }
            }
        }

    }

    /**
     * A missing key gives false. A SlotHashSet that becomes empty takes its key with it, and a
     * single stored value is matched with equals.
     */
    fun removeValue(key: Any?, value: Any?): Boolean {
        val map = target as SlotHashMap
        val r = map.get(key) ?: return false
        if (r is SlotHashSet) {
            val removed = r.remove(value)
            if (removed && r.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (r == value) {
            map.remove(key)
            return true
        }
        return false
    }
    /**
     * Writes a leading bar, then each file followed by a bar, then the icon; for example, files a
     * and b with icon x give "|a|b|x". files must be a non-null ArrayList, or the cast throws.
     */
    fun savePreset(values: AppListState) {
        values.apply {
            val pack  = files as ArrayList<*>
            val icon = icon as String?
            val category = id
            var save = "|"

            val it: ListIterator<*> = pack.listIterator()
            while (it.hasNext()) {
                val thisCollection = it.next() as String?
                save += "$thisCollection|"
            }
            save += "$icon"

            (target as SharedPreferences).apply { edit().putString("$category", save).commit() }
        }

    }

    /**
     * Product types, leaving out play_pass_subs, must all match. For example, subs, subs and
     * play_pass_subs pass, while inapp and subs fail. Only a list that passes replaces target.
     */
    fun setProducts(products: ArrayList<*>) {

        if (products.isEmpty()) {
            Preconditions.fail("Product list cannot be empty.")
            return
        }
        val productTypes = HashSet<Any?>()
        for (aProduct in products as ArrayList<ProductEntry>) {
            if ("play_pass_subs" != aProduct.productType) {
                productTypes.add(aProduct.productType)
            }
        }
        if (productTypes.size > 1) {
            Preconditions.fail("All products should be of the same product type.")
            return
        }

        target = zzca.zzj(products)
    }

    /**
     * Fades the dragUp view from opaque to transparent over 300 ms, with FadeOutListener attached
     * before the animation starts.
     */
    fun fadeOut() {
        val light = (target as PicMotionActivity).binding.dragUp
        val charSequence = "alpha"
        val array = floatArrayOf(1.0f, 0.0f)

        val ofFloat = ObjectAnimator.ofFloat(light, charSequence, *array)
        ofFloat.setDuration(300L).addListener(FadeOutListener(light))
        ofFloat.start()
    }

}
