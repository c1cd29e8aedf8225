/*
 * Wraps a mutable list of AllData items; the var allows swapping the whole list.
 */
package com.live.poco.remote.data.pkGlobalLeaderboard

import java.util.ArrayList

class Top3List (var top3: ArrayList<AllData>)
