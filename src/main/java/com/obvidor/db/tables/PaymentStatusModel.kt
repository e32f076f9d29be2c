/*
 * Holds one user's subscription status in payment_table, keyed by a userId that the caller sets.
 * addPaymentDetail replaces that user's earlier row. updateRemainingDays later changes only
 * remainingDays.
 */
package com.obvidor.db.tables

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import java.io.Serializable
import org.jetbrains.annotations.NotNull

@Entity(tableName = "payment_table")
class PaymentStatusModel : Serializable {

    /**
     * autoGenerate is false, so userId must be set before the row is inserted.
     */
    @Expose
    @PrimaryKey(autoGenerate = false)
    @NotNull
    @ColumnInfo(name = "userId")
    var userId: Int? = null

    @Expose
    var subscriptionPlan: String? = null

    /**
     * A newly created object starts with subscriptionType true.
     */
    @Expose
    var subscriptionType: Boolean = true

    @Expose
    var subsPurchasedDate: String? = null

    @Expose
    var subsDuration: String? = null

    /**
     * Both day counts start at 0. Nothing in this class keeps remainingDays at or below totalDays.
     */
    @Expose
    var totalDays: Long = 0

    @Expose
    var remainingDays: Long = 0

    @Expose
    var userRegDate: String? = null

}
