package com.bribenex.ycdevcomponent.model.bean.me

import android.os.Parcelable

import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.android.parcel.Parcelize

/**
 * @Description 地址bean
 */
@Entity
@Parcelize
data class AddressBean(
        val area: String,
        val city: String,
        val code: String,
        val createTime: String,
        val defaultAddress: Int,
        @PrimaryKey(autoGenerate = false)
        val detailedAddress: String,
        val id: Int,
        val isDelet: Int,
        val name: String,
        val phone: String,
        val uid: Int,
        var isSelected:Boolean
) :Parcelable
