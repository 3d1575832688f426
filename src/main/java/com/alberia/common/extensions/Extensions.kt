package com.alberia.common.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alberia.common.R
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// ==================== values ====================

/** Whether the text is neither null nor empty. */
fun CharSequence?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(value: CharSequence?): Boolean = value.isNotNullOrEmpty()

/** Whether the text is null or empty. */
fun CharSequence?.valueIsNullOrEmpty(): Boolean = this.isNullOrEmpty()

@JvmName("valueIsNullOrEmptyOf")
fun valueIsNullOrEmpty(value: CharSequence?): Boolean = value.isNullOrEmpty()

fun Any?.isNull(): Boolean = this == null

@JvmName("isNullOf")
fun isNull(value: Any?): Boolean = value == null

fun Any?.isNotNull(): Boolean = this != null

@JvmName("isNotNullOf")
fun isNotNull(value: Any?): Boolean = value != null

/** Whether the value is set and is not [tipValue], the value that stands for "not chosen". */
fun Any?.isNotNullAndTipValue(tipValue: Any? = null): Boolean = this != null && this != tipValue

@JvmName("isNotNullAndTipValueOf")
fun isNotNullAndTipValue(value: Any?, tipValue: Any? = null): Boolean = value.isNotNullAndTipValue(tipValue)

/** Whether the value is unset or is [tipValue], the value that stands for "not chosen". */
fun Any?.isNullOrTipValue(tipValue: Any? = null): Boolean = this == null || this == tipValue

/** The value, or [defaultValue] when it is unset or is [tipValue]. */
fun <T> T?.replaceDefaultValue(tipValue: T, defaultValue: T): T =
    if (this == null || this == tipValue) defaultValue else this

fun String?.replaceNull(defaultValue: String = ""): String = this ?: defaultValue

fun Int?.replaceNull(defaultValue: Int = 0): Int = this ?: defaultValue

@JvmName("replaceNullOf")
fun replaceNull(value: String?, defaultValue: String = ""): String = value ?: defaultValue

@JvmName("replaceNullOf")
fun replaceNull(value: Int?, defaultValue: Int = 0): Int = value ?: defaultValue

/** The text as an Int, or 0 when it is not a whole number. */
fun String?.toIntValue(): Int = this?.trim()?.toIntOrNull() ?: 0

/** Whether the text is a whole number that fits an Int, e.g. "35" or "-2". */
fun String?.isIntNumber(): Boolean = this?.toIntOrNull() != null

@JvmName("isIntNumberOf")
fun isIntNumber(value: String?): Boolean = value.isIntNumber()

private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$")
private val PHONE = Regex("^1[3-9]\\d{9}$")

/** Whether the text is an e-mail address, e.g. "name@mail.com". */
fun String?.isEmail(): Boolean = this != null && EMAIL.matches(this)

/** Whether the text is a mainland mobile number: 11 digits starting with 13..19. */
fun String?.isPhoneNum(): Boolean = this != null && PHONE.matches(this)

/** The phone number with its middle four digits hidden, e.g. "138****5678". */
fun displayPhoneNum(phone: String): String =
    if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone

/** The part from [start] to [end]; [suffix] marks text cut off at [end]. */
fun String.subString2(start: Int, end: Int, suffix: String = ""): String =
    if (length > end) substring(start, end) + suffix else substring(minOf(start, length))

/** Whether the file behind [url] is a PDF (by its extension, query ignored). */
fun fileIsPDF(url: String?): Boolean =
    url?.substringBefore('?')?.endsWith(".pdf", ignoreCase = true) == true

/** An id of this object, unique among live objects; it marks the requests an object makes. */
fun Any.getObjId(): String = javaClass.name + "@" + Integer.toHexString(System.identityHashCode(this))

// ==================== dates ====================

/** The date written with [pattern] (default "yyyy-MM-dd"). */
fun Calendar.getFormatDateString(pattern: String = "yyyy-MM-dd"): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(time)

/** Sets the time of day to 00:00:00.000. */
fun Calendar.clearHourLevel(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    clearMinuteLevel()
}

/** Sets minutes, seconds and milliseconds to 0 (14:35 becomes 14:00). */
fun Calendar.clearMinuteLevel(): Calendar = apply {
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Sets the calendar to the current moment. */
fun Calendar.getNowDateCalendar(): Calendar = apply { timeInMillis = System.currentTimeMillis() }

@JvmName("getNowDateCalendarOf")
fun getNowDateCalendar(calendar: Calendar): Calendar = calendar.getNowDateCalendar()

/** Moves back to the Monday of the same week (weeks run Monday to Sunday). */
fun Calendar.toMondayCalendar(): Calendar = apply {
    val fromMonday = (get(Calendar.DAY_OF_WEEK) + 5) % 7
    add(Calendar.DAY_OF_MONTH, -fromMonday)
}

/** Moves [days] days on. */
fun Calendar.toNextDayOfMonth(days: Int): Calendar = apply { add(Calendar.DAY_OF_MONTH, days) }

/** Moves [weeks] weeks on. */
fun Calendar.toNextWeekDateCalendar(weeks: Int): Calendar = apply { add(Calendar.WEEK_OF_YEAR, weeks) }

@JvmName("toNextWeekDateCalendarOf")
fun toNextWeekDateCalendar(calendar: Calendar, weeks: Int): Calendar = calendar.toNextWeekDateCalendar(weeks)

/** Calendar days from [other] to this one: positive when this date is later. */
fun Calendar.getDiffDayOfOtherCalendar(other: Calendar): Int {
    val thisDay = (clone() as Calendar).clearHourLevel()
    val otherDay = (other.clone() as Calendar).clearHourLevel()
    val millis = thisDay.timeInMillis + thisDay.get(Calendar.DST_OFFSET) -
        otherDay.timeInMillis - otherDay.get(Calendar.DST_OFFSET)
    return Math.round(millis / (24 * 60 * 60 * 1000.0)).toInt()
}

// ==================== views ====================

/** Keeps [tag] on the view under this library's own key. */
fun View.setTagById(tag: Any?) = setTag(R.id.common_base_tag, tag)

/** The tag kept by [setTagById]. */
fun View.getTagById(): Any? = getTag(R.id.common_base_tag)

@JvmName("getTagByIdAs")
@Suppress("UNCHECKED_CAST")
fun <T> View.getTagById(): T? = getTag(R.id.common_base_tag) as T?

/** The tag kept by [setTagById], as the type the caller expects. */
@Suppress("UNCHECKED_CAST")
fun <T> View.getTagById2(): T? = getTag(R.id.common_base_tag) as T?

@JvmName("getTagById2Of")
fun getTagById2(view: View?): Any? = view?.getTagById()

@JvmName("getTagByIdOf")
fun getTagById(view: View?): Any? = view?.getTagById()

fun View.setTagString(value: String?) = setTagById(value)

/** The tag kept by [setTagById] as text; null when there is none. */
fun View.getTagStringById(): String? = getTagById()?.toString()

@JvmName("getTagStringByIdOf")
fun getTagStringById(view: View?): String? = view?.getTagStringById()

/** Shows [text] and keeps [tag] (e.g. the key of the shown value) on the view. */
fun TextView.setTextAndTag(text: CharSequence?, tag: Any? = null) {
    this.text = text
    setTagById(tag)
}

/** The trimmed text, or null when it is empty. */
fun TextView.getTextString(): String? = text?.toString()?.trim()?.takeIf { it.isNotEmpty() }

@JvmName("getTextStringOf")
fun getTextString(view: TextView?): String? = view?.getTextString()

val TextView.textString: String?
    @JvmName("textStringValue") get() = getTextString()

/** Sets the text and puts the cursor after it. */
fun EditText.setTextSelection(text: CharSequence?) {
    setText(text)
    setSelection(this.text?.length ?: 0)
}

@JvmName("setTextSelectionOf")
fun setTextSelection(view: EditText, text: CharSequence?) = view.setTextSelection(text)

/** Calls [afterChanged] after every change of the text. */
fun TextView.setTextChange(afterChanged: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = afterChanged(s)
    })
}

/** Caps [editText] at [maxLength] characters and shows "count/max" in this view as it changes. */
fun TextView.setLimitText(editText: EditText, maxLength: Int) {
    editText.filters = editText.filters + InputFilter.LengthFilter(maxLength)
    text = "${editText.text?.length ?: 0}/$maxLength"
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            text = "${s?.length ?: 0}/$maxLength"
        }
    })
}

@JvmName("setLimitTextOf")
fun setLimitText(limitView: TextView, editText: EditText, maxLength: Int) =
    limitView.setLimitText(editText, maxLength)

/** Sets the text colour from a colour or colour-selector resource. */
fun TextView.setTextColorResId(colorResId: Int) {
    setTextColor(ContextCompat.getColorStateList(context, colorResId))
}

fun TextView.setTextAndColor(text: CharSequence?, colorResId: Int) {
    this.text = text
    setTextColorResId(colorResId)
}

fun TextView.setBackgroundAndText(backgroundResId: Int, colorResId: Int, text: CharSequence?) {
    setBackgroundResource(backgroundResId)
    setTextAndColor(text, colorResId)
}

/**
 * Greys the text for an ended item (status 2); any other status shows the view's own colour
 * again, so a recycled row does not stay grey.
 */
fun TextView.setDisOrNot(status: Int) {
    val own = getTag(R.id.common_base_tag_text_color) as? ColorStateList
        ?: textColors.also { setTag(R.id.common_base_tag_text_color, it) }
    if (status == 2) setTextColorResId(R.color.common_base_disabled_text) else setTextColor(own)
}

/** Runs [listener] for a click, ignoring further clicks within 500 ms. */
fun View.singleClikcListener(listener: View.OnClickListener) {
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        val last = view.getTag(R.id.common_base_tag_click_time) as? Long
        if (last == null || now - last >= 500) {
            view.setTag(R.id.common_base_tag_click_time, now)
            listener.onClick(view)
        }
    }
}

/** The adapter as the type the caller expects, or null when it is another type. */
@Suppress("UNCHECKED_CAST")
fun <T> RecyclerView.getAdapterByType(): T? = adapter as? T

@Suppress("UNCHECKED_CAST")
fun <T> ViewPager2.getAdapterByType(): T? = adapter as? T

// ==================== fragments ====================

/** Shows [fragment] in [containerId] (adding it once) and hides the others there. */
fun FragmentManager.showAndHide(containerId: Int, fragment: Fragment) {
    val transaction = beginTransaction()
    fragments.filter { it !== fragment && it.id == containerId && !it.isHidden }.forEach { transaction.hide(it) }
    if (!fragment.isAdded) transaction.add(containerId, fragment)
    transaction.show(fragment).commitAllowingStateLoss()
}

/** Shows [fragment] in [containerId] in place of what is there; no fragment, no change. */
fun FragmentManager.replace(containerId: Int, fragment: Fragment?) {
    fragment ?: return
    beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
}

// ==================== images ====================

private val placeholder: Drawable get() = ColorDrawable(0xFFEEEEEE.toInt())

/** Loads [model] cut to a circle; null when there is nothing to load. */
fun RequestManager.circleLoad(model: Any?): RequestBuilder<Drawable>? =
    model.takeIf { it.hasImage() }?.let { load(it).circleCrop() }

/** Loads an avatar cut to a circle, with the default avatar when there is none or it fails. */
fun RequestManager.circleLoadAvatar(model: Any?): RequestBuilder<Drawable>? =
    load(model.takeIf { it.hasImage() }).circleCrop()
        .placeholder(R.drawable.common_base_default_avatar)
        .error(R.drawable.common_base_default_avatar)
        .fallback(R.drawable.common_base_default_avatar)

/** Loads [model] centre-cropped with rounded corners of [radius] px; null when there is nothing. */
fun RequestManager.cornerCenterCropLoad(model: Any?, hasPlaceholder: Boolean = true, radius: Int = 10): RequestBuilder<Drawable>? =
    model.takeIf { it.hasImage() }?.let {
        load(it).transform(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1)))
            .let { builder -> if (hasPlaceholder) builder.placeholder(placeholder) else builder }
    }

/** Loads [model] centre-cropped; null when there is nothing to load. */
fun RequestManager.customCenterCropLoad(model: Any?, hasPlaceholder: Boolean = true): RequestBuilder<Drawable>? =
    model.takeIf { it.hasImage() }?.let {
        load(it).centerCrop().let { builder -> if (hasPlaceholder) builder.placeholder(placeholder) else builder }
    }

/** Loads [model] whole inside the view: scaled to fit when [isFitCenter], else only shrunk. */
fun RequestManager.customCenterInsideLoad(model: Any?, isFitCenter: Boolean = true): RequestBuilder<Drawable>? =
    model.takeIf { it.hasImage() }?.let { if (isFitCenter) load(it).fitCenter() else load(it).centerInside() }

private fun Any?.hasImage(): Boolean = this != null && !(this is CharSequence && this.isBlank())
