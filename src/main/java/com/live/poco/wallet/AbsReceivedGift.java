/*
 * Base for received-gift entries, tagging each with a view type whose getValue gives 0 for header
 * and 1 for received.
 */
package com.live.poco.wallet;

public abstract class AbsReceivedGift {
	
	public enum ItemViewType {
		header (0),
		received (1);
		
		int value = 0;
		
		ItemViewType (int value){
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
	}

	protected ItemViewType itemViewType = ItemViewType.received;
	
	public AbsReceivedGift (ItemViewType itemViewType) {
		this.itemViewType = itemViewType;
	}
}
