/*
 * Declares the adapter type that lets callers read picked image Uris and stored image path
 * strings.
 */
package com.alberia.organization.lesson_order.adapter.demand_student

import android.net.Uri
import androidx.recyclerview.widget.RecyclerView

abstract class LessonOrderItemAddStudentBaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract fun getImageUriList(): ArrayList<Uri>

    abstract fun getImagePathList(): ArrayList<String>

}
