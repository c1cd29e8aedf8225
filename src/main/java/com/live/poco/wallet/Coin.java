/*
 * Models one row of a coin package list: either a purchasable package parsed from JSON or an entry
 * showing a coin balance. fromJsonArray turns each array element into a package Coin through
 * fromJsonObject, while the static factories build empty or balance entries. String getters return
 * an empty string instead of null, and the view type falls back to availCoins when none was given.
 */
package com.live.poco.wallet;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Coin {

    /**
     * Extra coins for a package, read from the "bonus" JSON key; 0 when the key is absent.
     */
    private int bonus;

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

	public enum ItemViewType {
		availCoins (0),
		coin (1);
		
		int value = 0;
		
		ItemViewType (int value){
			this.value = value;
		}
		
		public int getValue() {
			return value;
		}
	}

	private ItemViewType itemViewType;
	private String packageId;
	private String packageName;
	private int noOfCoins;
	private String packagePrice;
	private String productId;
	private int points;
	private boolean selected = false;
	
	public Coin(ItemViewType itemViewType) {
		this.itemViewType = itemViewType;
	}
	
	public ItemViewType getItemViewType() {
		// Only a null passed to the constructor reaches the fallback.
		if (this.itemViewType != null) {
			return this.itemViewType;
		}
		return ItemViewType.availCoins; // default
	}
	
	public int getItemViewTypeInt() {
		return this.getItemViewType().getValue();
	}
	
	public String getPackageId() {
		return this.packageId == null ? "" : this.packageId;
	}

	public String getPackageName() {
		return this.packageName == null ? "" : this.packageName;		
	}

	public int getNoOfCoins() {
		return this.noOfCoins;
	}
	
	public String getNoOfCoinsStr() {
		return String.valueOf(this.noOfCoins);
	}

	public String getPackagePrice() {
		return this.packagePrice == null ? "" : this.packagePrice;
	}
	
	/**
	 * 
	 * @return price prefixed with the local currency symbol (Rs for India, taka otherwise)
	 */
	public String getPackagePriceFormatted() {

		// Compares the stored country exactly and case-sensitively: "India" picks the Rs string
		// resource, and any other value, "india" included, picks taka. With packagePrice "99" the
		// result is the Rs resource, a space, then "99"; a null or empty price yields the symbol
		// followed by a trailing space.
		if(App.preference().getCountry().equals("India")){
			return Utils.getStringRes(R.string.Rs)
					+ " "
					+ (TextUtils.isEmpty(this.packagePrice)? "" : this.packagePrice);
		}else {
			return Utils.getStringRes(R.string.taka)
					+ " "
					+ (TextUtils.isEmpty(this.packagePrice)? "" : this.packagePrice);
		}


	}

	public String getProductId() {
		return this.productId == null ? "" : this.productId;
	}

	public int getPoints() {
		return this.points;
	}

	public boolean isSelected() {
		return this.selected;
	}
	
	public void setPoints(int points) {
		this.points = points;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setNoOfCoins(int noOfCoins) {
		this.noOfCoins = noOfCoins;
	}

	public void setNoOfCoins(String noOfCoins) {
		// A non-numeric string such as "12a" makes parseInt throw, and the empty catch keeps the
		// previous count.
		try {
			this.noOfCoins = Integer.parseInt(noOfCoins);
		} catch (Exception ex) {
		}
	}

	public void setPackagePrice(String packagePrice) {
		this.packagePrice = packagePrice;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	/**
	 * Every string field is set to empty and the coin and bonus counts to 0; points keeps its
	 * default 0.
	 */
	public static final Coin emptyCoin() {
		Coin coin = new Coin(ItemViewType.coin);
		coin.setPackageId("");
		coin.setPackageName("");
		coin.setNoOfCoins(0);
		coin.setBonus(0);

		coin.setPackagePrice("");
		coin.setProductId("");
		return coin;
	}

	public static final Coin getAvailCoinInstance() {
		Coin coin = new Coin(ItemViewType.availCoins);
		// Takes the balance stored in preferences at call time.
		int usersCoins = App.preference().getCoins();
		coin.setNoOfCoins(usersCoins);
		return coin;
	}

	public static final Coin getAvailCoinInstance(int availCoins) {
		Coin coin = new Coin(ItemViewType.availCoins);
		coin.setNoOfCoins(availCoins);
		return coin;
	}

	public static final ArrayList<Coin> fromJsonArray(@NonNull JSONArray packages) {
		ArrayList<Coin> coins = new ArrayList<>();

		// The try wraps the whole loop, so an element that is not a JSONObject stops parsing and
		// the returned list holds only the coins before it.
		try {
			for (int i = 0; i < packages.length(); i++) {
				coins.add(Coin.fromJsonObject(packages.getJSONObject(i)));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return coins;
	}

	public static final Coin fromJsonObject(@NonNull JSONObject obj) {

		Coin coin = new Coin(ItemViewType.coin);
		// A key that is present but of the wrong type makes its getter throw; the catch leaves
		// that field and all later ones at their defaults. For example, a non-numeric no_of_coins
		// leaves price, product id, points and bonus unset, and the coin is still returned.
		try {
			coin.setPackageId(obj.has("package_id") ? obj.getString("package_id") : "");
			coin.setPackageName(obj.has("package_name") ? obj.getString("package_name") : "");
			coin.setNoOfCoins(obj.has("no_of_coins") ? obj.getInt("no_of_coins") : 0);
			coin.setPackagePrice(obj.has("package_price") ? obj.getString("package_price") : "");
			coin.setProductId(obj.has("product_identifier") ? obj.getString("product_identifier") : "");
			coin.setPoints(obj.has("points") ? obj.getInt("points") : 0);

			coin.setBonus(obj.has("bonus") ? obj.getInt("bonus") : 0);

		} catch (Exception ex) {

		}
		return coin;
	}
}
