/*
 * Lets the user review stored bank and PayPal payout details and pick one as the default
 * withdrawal method. The Views helper binds the layout, fills every field from App.preference()
 * and highlights whichever method is stored as the default. Its init then attaches click listeners
 * that expand the detail panels and send the current field values to the server through
 * ApiSetDefaultBankDetail. When the server confirms, the chosen method's button is highlighted,
 * its label changes to the marked-as-default text, and every field value plus the method type is
 * written back to the preferences the form was filled from.
 */
package com.live.poco.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.live.poco.App;
import com.live.poco.R;
import com.live.poco.api.abstracts.ApiCallback;
import com.live.poco.interfaces.ItemClickListener;
import com.live.poco.ui.CompatEditText;
import com.live.poco.utils.Utils;

import org.json.JSONObject;

public class ToolsBankDetailFragment extends Fragment {
	/**
	 * Assigned in onCreateView. The API callbacks use it to toggle the spinner and restyle the two
	 * buttons.
	 */
	private Views views;

	public ToolsBankDetailFragment() {
		// Required empty public constructor
	}

	/**
	 * Sends all seven values whatever the type, so choosing PayPal also posts the bank fields, and
	 * choosing bank also posts the email. Type 1 takes the bank branch on success; any other
	 * value, 2 from the PayPal button, takes the PayPal branch.
	 */
	private void ApiSetDefaultBankDetail(final int type,final String bank_name, final String holder_name, final String account_number, final String routing_number, final String ifsc_code, final String branch_code, final String paypal_email) {
		new ApiSetDefaultBankDetail(type, bank_name, holder_name, account_number, routing_number, ifsc_code, branch_code, paypal_email).makeCall(new ApiCallback() {
			@Override
			public void onApiProgress(boolean isStarted) {
				// Shows the spinner while the request runs and hides it once the call reports that
				// it has stopped.
				views.setProgressVisible(isStarted);
			}
			@Override
			public void onApiResponse(String response) {
				try {
					JSONObject object = new JSONObject(response);
					boolean isSuccess = false;

					// A missing status key, or any value other than "true" with case ignored,
					// counts as failure.
					if (object.has("status"))
						isSuccess = object.getString("status").equalsIgnoreCase("true");

					// Read before branching because both outcomes toast it. If the key is absent,
					// getString throws and the catch below only prints the trace, so the user sees
					// no message.
					final String errorMessage = object.getString("status_message");

					if (isSuccess) {
						Utils.showToast(errorMessage);

						// Example: the bank button passes type 1, so the bank button gets the
						// accent colour and PayPal goes grey. The stored type becomes "bank",
						// which the Views constructor reads to restore this highlight the next
						// time the screen opens.
						if (type == 1){
							views.applyBankWithDrawal.setBackgroundColor(Utils.getColorRes(R.color.colorAccent));
							views.applyPaypalWithDrawal.setBackgroundColor(Utils.getColorRes(R.color.light_gray));
							views.bank_set_as_default.setText(Utils.getStringRes(R.string.markedAsDefault));
							App.preference().setBankytype("bank");

						} else {
							views.applyPaypalWithDrawal.setBackgroundColor(Utils.getColorRes(R.color.colorAccent));
							views.applyBankWithDrawal.setBackgroundColor(Utils.getColorRes(R.color.light_gray));
							views.paypal_set_as_default.setText(Utils.getStringRes(R.string.markedAsDefault));
							App.preference().setBankytype("paypal");
						}

						// All seven values are saved for both types, so the preferences mirror the
						// whole form as last confirmed, not only the selected method.
						App.preference().setPaypalEmail(paypal_email);
						App.preference().setBankName(bank_name);
						App.preference().setHolderName(holder_name);
						App.preference().setAccountNumber(account_number);
						App.preference().setRountingNumber(routing_number);
						App.preference().setIfscCode(ifsc_code);
						App.preference().setBranchCode(branch_code);

					} else {
						Utils.showToast(errorMessage);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onApiError(Exception ex) {
				// Only a generic retry toast is shown. No server status text is available on this
				// path.
				Utils.showToast(Utils.getStringRes(R.string.str_toast_please_try_again));
			}
		});
	}


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Inflates without attaching because the fragment manager adds the returned root itself.
		// The constructor binds and prefills the widgets before init attaches listeners, and the
		// listeners depend on those bound fields.
		views = new Views(inflater.inflate(R.layout.wallet_tools_bank_detail_frag, container, false));
		views.init();

		return views.root;
	}

	/**
	 * Holds the bound widgets and the click wiring for one inflated layout. It implements
	 * ItemClickListener<ReceivedGiftItem>, but the callback body is empty.
	 */
	public class Views implements ItemClickListener<ReceivedGiftItem> {
		public final View root;
		public final View icBack;
		public final TextView paypal_next_arrow_orginal;
		public final TextView paypal_down_arow_orginal;
		CompatEditText etxtBankNameContent;
		CompatEditText etxtHolderNameContent;
		CompatEditText etxtBankAccountNumberContent;
		CompatEditText etxtBankRoutingNumberContent;
		CompatEditText etxtBankIfscCodeContent;
		CompatEditText etxtBankBranchCodeContent;
		RelativeLayout applyBankWithDrawal;
		RelativeLayout applyPaypalWithDrawal;
		public final TextView etxtEmailContent;
		LinearLayout paypal_temp_layout_one;
		LinearLayout bank_temp_layout_two;
		LinearLayout root_two_layout;
		TextView bank_down_arrow_temp;
		LinearLayout root_one_layout;
		public final TextView paypal_down_arow_temp;
		public final TextView paypal_set_as_default;
		public final TextView bank_set_as_default;
		public final TextView bank_next_arow_orginal;
		public final TextView bank_down_arrow_orginal;
		public final View progress;



	   public Views(View root) {
			this.root = root;
		 this.icBack = root.findViewById(R.id.icBack);
		 this.paypal_next_arrow_orginal = root.findViewById(R.id.paypal_next_arrow_orginal);
		 this.paypal_down_arow_orginal = root.findViewById(R.id.paypal_down_arow_orginal);
		 this.etxtEmailContent = root.findViewById(R.id.etxtEmailContent);
		 this.bank_next_arow_orginal = root.findViewById(R.id.bank_next_arow_orginal);
		 this.bank_down_arrow_orginal = root.findViewById(R.id.bank_down_arrow_orginal);
		 this.etxtBankNameContent = root.findViewById(R.id.etxtBankNameContent);
		 this.etxtHolderNameContent = root.findViewById(R.id.etxtHolderNameContent);
		 this.etxtBankAccountNumberContent = root.findViewById(R.id.etxtBankAccountNumberContent);
		 this.etxtBankRoutingNumberContent = root.findViewById(R.id.etxtBankRoutingNumberContent);
		 this.etxtBankIfscCodeContent = root.findViewById(R.id.etxtBankIfscCodeContent);
		 this.etxtBankBranchCodeContent = root.findViewById(R.id.etxtBankBranchCodeContent);
		 this.applyBankWithDrawal = root.findViewById(R.id.applyBankWithDrawal);
		 this.applyPaypalWithDrawal = root.findViewById(R.id.applyPaypalWithDrawal);
		 this.paypal_temp_layout_one = root.findViewById(R.id.paypal_temp_layout_one);
		 this.bank_temp_layout_two = root.findViewById(R.id.bank_temp_layout_two);
		 this.root_two_layout = root.findViewById(R.id.root_two_layout);
		 this.bank_down_arrow_temp = root.findViewById(R.id.bank_down_arrow_orginal);
		 this.root_one_layout = root.findViewById(R.id.root_one_layout);
		 this.paypal_down_arow_temp = root.findViewById(R.id.paypal_down_arow_temp);
		 this.paypal_set_as_default = root.findViewById(R.id.paypal_set_as_default);
		 this.bank_set_as_default = root.findViewById(R.id.bank_set_as_default);
		 this.progress = root.findViewById(R.id.progress);


			 // Prefills from the same preference keys that ApiSetDefaultBankDetail writes after a
			 // successful call.
			 etxtEmailContent.setText(App.preference().getBankPaypalEmail());
			 etxtBankNameContent.setText(App.preference().getBankName());
			 etxtHolderNameContent.setText(App.preference().getHolderName());
			 etxtBankAccountNumberContent.setText(App.preference().getAccountNumber());
			 etxtBankRoutingNumberContent.setText(App.preference().getRountingNumber());
			 etxtBankIfscCodeContent.setText(App.preference().getIfscCode());
			 etxtBankBranchCodeContent.setText(App.preference().getBranchCode());

			// A stored type that is neither "bank" nor "paypal" leaves both buttons and labels as
			// the layout defines them.
			if (App.preference().getBankType().equalsIgnoreCase("bank")) {
				applyBankWithDrawal.setBackgroundColor(Utils.getColorRes(R.color.colorAccent));
				applyPaypalWithDrawal.setBackgroundColor(Utils.getColorRes(R.color.light_gray));
				bank_set_as_default.setText(Utils.getStringRes(R.string.markedAsDefault));
			}else if (App.preference().getBankType().equalsIgnoreCase("paypal")){
				applyPaypalWithDrawal.setBackgroundColor(Utils.getColorRes(R.color.colorAccent));
				applyBankWithDrawal.setBackgroundColor(Utils.getColorRes(R.color.light_gray));
				paypal_set_as_default.setText(Utils.getStringRes(R.string.markedAsDefault));
			}

			 // Starts hidden; setProgressVisible shows it only while a request is running.
			 progress.setVisibility(View.GONE);

		}

		/**
		 * Must run after the constructor, because every listener here uses widgets the constructor
		 * bound.
		 */
		public void init() {
			icBack.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Returns to the previous screen by popping the activity's fragment back
					// stack.
					getActivity().getSupportFragmentManager().popBackStack();
				}
			});


			paypal_next_arrow_orginal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Replaces the collapsed PayPal row with the expanded PayPal panel.
					root_one_layout.setVisibility(View.GONE);
					paypal_temp_layout_one.setVisibility(View.VISIBLE);

				}
			});

			paypal_down_arow_temp.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					root_one_layout.setVisibility(View.GONE);
					paypal_temp_layout_one.setVisibility(View.VISIBLE);

				}
			});

			bank_next_arow_orginal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Replaces the collapsed bank row with the expanded bank panel.
					root_two_layout.setVisibility(View.GONE);
					bank_temp_layout_two.setVisibility(View.VISIBLE);
				}
			});

			bank_down_arrow_temp.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Collapses the bank panel back to the single row.
					bank_temp_layout_two.setVisibility(View.GONE);
					root_two_layout.setVisibility(View.VISIBLE);
				}
			});

			applyBankWithDrawal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Type 1 selects bank. The text is read at click time, so unsaved edits in
					// every field are sent.
					ApiSetDefaultBankDetail(1, etxtBankNameContent.getText().toString(),
							etxtHolderNameContent.getText().toString(),
							etxtBankAccountNumberContent.getText().toString(),
							etxtBankRoutingNumberContent.getText().toString(),
							etxtBankIfscCodeContent.getText().toString(),
							etxtBankBranchCodeContent.getText().toString(),
							etxtEmailContent.getText().toString());
				}
			});

			applyPaypalWithDrawal.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Type 2 selects PayPal and sends the same seven field values.
					ApiSetDefaultBankDetail(2, etxtBankNameContent.getText().toString(),
							etxtHolderNameContent.getText().toString(),
							etxtBankAccountNumberContent.getText().toString(),
							etxtBankRoutingNumberContent.getText().toString(),
							etxtBankIfscCodeContent.getText().toString(),
							etxtBankBranchCodeContent.getText().toString(),
							etxtEmailContent.getText().toString());
				}
			});

		}

		@Override
		public void onItemClicked(ReceivedGiftItem item, int position, Object... extras) {
		}

		/**
		 * Driven by onApiProgress: true when a request starts and false when it ends.
		 */
		public void setProgressVisible(boolean visible) {
			progress.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Needs no arguments because the screen's content comes from preferences.
	 */
	public static ToolsBankDetailFragment newInstance() {
		return new ToolsBankDetailFragment();
	}
}
