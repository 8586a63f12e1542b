/*
 * An empty class with no fields or methods, so it holds no state or behaviour.
 */
package com.tortelix.jibu.bi.track.page;

public class ClickAction {

}
