/*
 * Subclass of LocationBean that adds no members of its own.
 */
package com.bytedance.ttgame.sdk.module.location.model;

import com.bytedance.ttgame.module.loccom.model.LocationBean;

public class Location extends LocationBean {
}
