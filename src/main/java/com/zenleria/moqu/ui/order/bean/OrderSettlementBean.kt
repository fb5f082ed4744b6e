/*
 * Holds the data for an order settlement view: the root bean bundles nullable nested beans for the
 * masseur, the service item, the address, the pricing and base info, the bookable time slots and
 * the remark texts. Only the time-slot beans implement Parcelable. ServiceTimeBean writes its own
 * fields and then hands each TimeBean the same Parcel, so writes and reads must follow one order.
 * TimeBean.selected is the only property declared var.
 */
package com.zenleria.moqu.ui.order.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so the no-argument form yields null nested beans and empty lists
 * rather than failing.
 */
data class OrderSettlementBean(

    val massageInfo: MassageInfoBean? = null,
    val goodsInfo: ServiceInfoBean? = null,
    val serviceTimeLists: MutableList<ServiceTimeBean>? = arrayListOf(),
    val addressInfo: AddressInfoBean? = null,
    val baseInfo: BaseInfoBean? = null,
    val remarkLists: MutableList<String>? = arrayListOf(),


    ) {
    data class MassageInfoBean(
        val massage_name: String? = "",
        val avatar_url: String? = "",
        val gender: String? = "",
    )


    data class ServiceInfoBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val price: String? = "",
        val service_time: String? = "",
        val image_url: String? = "",
        val goods_number: String? = "",

    )

    data class AddressInfoBean(
        val address_id: String? = "",
        val user_name: String? = "",
        val mobile: String? = "",
        val lat: String? = "",
        val lng: String? = "",
        val title: String? = "",
        val address: String? = "",
        val remark: String? = "",
    )


    /**
     * Amounts, durations and flags such as out_of_service are held as strings, so any arithmetic
     * or yes/no check must convert them first.
     */
    data class BaseInfoBean(
        val total_service_time: String? = "",//服务时长
        val goods_amount: String? = "",//商品总价
        val city_id: String? = "",
        val best_time_text: String? = "",
        val out_of_service: String? = "",//是否超出服务范围
        val out_of_service_text: String? = "",
        val address_id: String? = "",
        val distance: String? = "",
        val transport_fee: String? = "",//交通费
        val transport_fee_text: String? = "",
        val order_amount: String? = "",//订单总价


        )

    /**
     * One date with its time slots. A null timeLists survives a Parcel round trip as null, and an
     * empty list comes back empty.
     */
    data class ServiceTimeBean(
        val date: String? = "",
        val date_text: String? = "",
        val timeLists: MutableList<TimeBean>? = arrayListOf()
    ): Parcelable {
        // The list is preceded by a presence flag (0 = null), then its size and items
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { TimeBean.CREATOR.createFromParcel(parcel) }
        ) {
        }

        /**
         * The writes must mirror the parcel constructor's reads. For example, two slots give date,
         * date_text, 1, 2, and then two TimeBeans of string, string, int each. timeLists is read
         * once into a local so the null check applies to the value that is written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
            parcel.writeString(date_text)
            val timeLists = this.timeLists
            if (timeLists == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(timeLists.size)
                for (bean in timeLists) {
                    bean.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Returning 0 declares that no file descriptors are carried.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up the static CREATOR field to rebuild instances. newArray returns an
         * all-null array that the caller fills.
         */
        companion object CREATOR : Parcelable.Creator<ServiceTimeBean> {
            override fun createFromParcel(parcel: Parcel): ServiceTimeBean {
                return ServiceTimeBean(parcel)
            }

            override fun newArray(size: Int): Array<ServiceTimeBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A single time slot within a date. selected can be changed in place after construction,
         * unlike every other field.
         */
        data class TimeBean(
            val time_text: String? = "",
            val status: String? = "",
            var selected: Boolean = false
        ): Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
                ) {
            }

            /**
             * The boolean is stored as 1 or 0, and the parcel constructor treats any non-zero
             * value as true. The field order must match that constructor.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(time_text)
                parcel.writeString(status)
                parcel.writeInt(if (selected) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<TimeBean> {
                override fun createFromParcel(parcel: Parcel): TimeBean {
                    return TimeBean(parcel)
                }

                override fun newArray(size: Int): Array<TimeBean?> {
                    return arrayOfNulls(size)
                }
            }

        }
    }

}
