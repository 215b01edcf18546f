/*
 * Stand-in for the HorizontalCalendar library: a small class written for this project, not the
 * library. The app only declares fields of this type (FrequencySelect_Fragment,
 * DateSelection_Promoter) and never builds a calendar or calls a member, so it holds nothing.
 */
package devs.mulham.horizontalcalendar;

/** A horizontal strip of dates; no screen of the app builds or uses one. */
public class HorizontalCalendar {
}
