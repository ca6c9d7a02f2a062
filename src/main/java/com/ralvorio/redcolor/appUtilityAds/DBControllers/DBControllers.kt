/*
 * Reads the downloaded setup values stored in TableAppSetUp.
 */
package com.ralvorio.redcolor.appUtilityAds.DBControllers

import com.ralvorio.redcolor.appUtilityAds.DatabaseUtility.TableAppSetUp

import io.realm.Realm

/**
 * The DATA of setup row [id], or "NO_DATA_FOUND" when that row is not stored.
 */
fun getTableSetUp(realm: Realm, id: Int): String {
    return realm.where(TableAppSetUp::class.java).equalTo("ID", id).findFirst()?.DATA
        ?: "NO_DATA_FOUND"
}
