/*
 * Adds no members to JoinChanelEffect, so it carries exactly what its parent carries.
 */
package com.live.poco.userlevel.models;

public class EntryEffect extends JoinChanelEffect {
}
