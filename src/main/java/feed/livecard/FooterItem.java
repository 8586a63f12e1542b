/*
 * Empty marker object; the live card list's item creator turns it into a FooterHolder.
 */
package feed.livecard;

public class FooterItem {

}
