/*
 * Dialog for writing a message to a counted group of candidates, with five template slots the user
 * can load, edit, save or send. onCreate binds the views, fills templateList with five empty
 * placeholders, sets the title and button label, then starts a template fetch. A successful fetch
 * puts each server template into its slot and sets getTemplateHit, which is what lets the template
 * cards respond. A card opens BottomTemplateDialog with that slot's text; save or send posts the
 * text, and a successful post triggers a fresh fetch. The final text, or an empty string on
 * btn_no, goes to ShortListMessageListener.getMessage.
 */
package com.torvitra.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.torvitra.R;
import com.torvitra.chatModule.FirebaseDatabaseQueries;
import com.torvitra.interfaces.NetworkListener;
import com.torvitra.interfaces.ShortListMessageListener;
import com.torvitra.interfaces.TemplateActionListener;
import com.torvitra.models.BaseResponseBean;
import com.torvitra.models.chatModel.FirebaseUserBean;
import com.torvitra.models.newJobApisModels.newrecjobsapplicantresponse.Application;
import com.torvitra.models.template.Datum;
import com.torvitra.models.template.TemplateResponse;
import com.torvitra.network.ApiCall;
import com.torvitra.network.ApiInterface;
import com.torvitra.network.RestApi;
import com.torvitra.utils.AppSharedPreference;
import com.torvitra.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class SendMessageDialog extends Dialog implements NetworkListener {
  /**
   * Request codes that let onSuccess and onError tell the template save call apart from the
   * template fetch.
   */
  public static final int REQUEST_TEMPLATE_MESSAGE = 5;
  public static final int REQUEST_TEMPLATE_MESSAGE_GET = 6;
  @BindView(R.id.tv_parenthesis)
   TextView tvParenthesis;
  @BindView(R.id.tv_title)
   TextView tvTitle;
  @BindView(R.id.btn_no)
   Button btnNo;
  @BindView(R.id.btn_yes)
   Button btnYes;
  @BindView(R.id.et_feedback)
  EditText etFeedback;
  private Activity activityContext;
  @BindView(R.id.cv_template_one)
   CardView cvTemplateOne;
  @BindView(R.id.cv_template_two)
   CardView cvTemplateTwo;
  @BindView(R.id.cv_template_three)
   CardView cvTemplateThree;
  @BindView(R.id.cv_template_four)
   CardView cvTemplateFour;
  @BindView(R.id.cv_template_five)
   CardView cvTemplateFive;
  @BindView(R.id.tv_use_a_template)
  TextView tvUseATemplate;
  @BindView(R.id.tv_description)
  TextView tvDescription;
  @BindView(R.id.tv_remaining_limit)
  TextView tvRemainingLimit;
  /**
   * Always five entries after onCreate, where index equals template position minus one;
   * replacements remove then add, so the size never changes.
   */
  private  ArrayList<Datum> templateList;
  @BindView(R.id.tv_option_one)
   TextView tvOptionOne;
  @BindView(R.id.tv_option_two)
   TextView tvOptionTwo;
  @BindView(R.id.tv_option_three)
   TextView tvOptionThree;
  @BindView(R.id.tv_option_four)
   TextView tvOptionFour;
  @BindView(R.id.tv_option_five)
   TextView tvOptionFive;
  private String type;
  /**
   * templateTypePosition holds the slot (1–5) of the last card opened; hitTemplateMessageAPI reads
   * it to choose the position and id to send.
   */
  private int count = 0, templateTypePosition;
  private ShortListMessageListener shortListMessageListener;
  private ArrayList<?> candidateList;
  /**
   * False while a fetch is in flight. It becomes true on a fetch that returns code 200, and also
   * on any error or failure, so the cards work again even when no server templates arrived.
   */
  private boolean getTemplateHit;
  private String templateMessageTobeShown;
  private String loginUserId;
  private FirebaseUserBean loginUser;

  /**
   * Leaves type, count, the listener and the user fields at their defaults, so the title falls
   * through to the last branch in onCreate.
   */
  public SendMessageDialog(Activity activityContext) {
    super(activityContext);
    this.activityContext = activityContext;
  }

  public SendMessageDialog(Activity activityContext, String type, int count,
                           ArrayList<?> candidateList,
                           ShortListMessageListener shortListMessageListener) {
    super(activityContext);
    this.activityContext = activityContext;
    this.type = type;
    this.count = count;
    this.candidateList = candidateList;
    this.shortListMessageListener = shortListMessageListener;
    loginUserId = AppSharedPreference.getInstance().getString(activityContext,
        "user_id");
    loginUser = FirebaseDatabaseQueries.getInstance().getCurrentUser(activityContext);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_send_message);
    ButterKnife.bind(this);
    getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
    setCancelable(true);
    setCanceledOnTouchOutside(true);
    // Placeholders keep every slot index valid before, or without, server data, so a card can
    // still open an empty template.
    templateList = new ArrayList<Datum>();
    templateList.add(new Datum());
    templateList.add(new Datum());
    templateList.add(new Datum());
    templateList.add(new Datum());
    templateList.add(new Datum());
    tvRemainingLimit.setVisibility(View.GONE);
    // Only type "2" labels the negative button Skip; the title is built the same way in every
    // branch, singular only for count 1, e.g. count 3 gives "Message (3)  candidates".
    if ("2".equalsIgnoreCase(type)) {
      if (count == 1) {
        tvTitle.setText("Message (" + count + ")  candidate");
      } else {
        tvTitle.setText("Message (" + count + ")  candidates");
      }
      btnNo.setText(activityContext.getString(R.string.skip));
    } else if("3".equalsIgnoreCase(type)){
      if (count == 1) {
        tvTitle.setText("Message (" + count + ")  candidate");
      } else {
        tvTitle.setText("Message (" + count + ")  candidates");
      }
      btnNo.setText(activityContext.getString(R.string.cancel));
    }else{
      if (count == 1) {
        tvTitle.setText("Message (" + count + ")  candidate");
      } else {
        tvTitle.setText("Message (" + count + ")  candidates");
      }
      btnNo.setText(activityContext.getString(R.string.cancel));
    }
    hitTemplateGetApi();
  }

  /**
   * Inserts at the selection start, padded with a space on each side; any selected text stays in
   * place after the tag.
   */
  private void insertTag(String tag) {
    int pos = etFeedback.getSelectionStart();
    String newTag = " " + tag + " ";
    etFeedback.getText().insert(pos, newTag);
  }

  @OnClick({R.id.tv_company, R.id.btn_no, R.id.btn_yes, R.id.tv_first_name, R.id.cv_template_one, R.id.cv_template_two
  , R.id.cv_template_three, R.id.cv_template_four, R.id.cv_template_five})
  public void onViewClicked(View view) {
    // btn_no dismisses and passes an empty string, so the listener sees "" for skip or cancel;
    // btn_yes goes through validation first.
    switch (view.getId()) {
      case R.id.btn_no:
        dismiss();
        shortListMessageListener.getMessage("");
        break;
      case R.id.btn_yes:
        sendMessage();
        break;

      case R.id.tv_company:
        insertTag(activityContext.getString(R.string.text_company_name));
        break;
      case R.id.tv_first_name:
        insertTag(activityContext.getString(R.string.text_first_name));
        break;
      // Card taps do nothing until getTemplateHit is true, so a slot is not opened while templates
      // are being fetched.
      case R.id.cv_template_one:
        if (getTemplateHit) {
          templateTypePosition = 1;
          openTemplateDialog(1);
        }
        break;
      case R.id.cv_template_two:
        if (getTemplateHit) {
          templateTypePosition = 2;
          openTemplateDialog(2);
        }
        break;
      case R.id.cv_template_three:
        if (getTemplateHit) {
          templateTypePosition = 3;
          openTemplateDialog(3);
        }
        break;
      case R.id.cv_template_four:
        if (getTemplateHit) {
          templateTypePosition = 4;
          openTemplateDialog(4);
        }
        break;
      case R.id.cv_template_five:
        if (getTemplateHit){
          templateTypePosition = 5;
          openTemplateDialog(5);
        }
        break;
    }
  }

  private void sendMessage() {
    // A blank or whitespace-only entry shows a toast and leaves the dialog open; otherwise the
    // trimmed text is passed on after the field is cleared and the dialog dismissed.
    if (etFeedback.getText().toString().trim().length() == 0) {
      AppUtils.showToast(activityContext, activityContext.getString(R.string.please_enter_message));
      return;
    }
    String messageText = etFeedback.getText().toString().trim();
    etFeedback.setText("");
    dismiss();
    shortListMessageListener.getMessage(messageText);
  }


  public void hitTemplateGetApi() {
    if (AppUtils.isInternetAvailable(activityContext)) {
      hitGetTemplateMessageApi("1");
    } else {
      AppUtils.showToast(activityContext, activityContext.getString(R.string.no_internet));
    }
  }

  /**
   * Slot n reads templateList index n-1; a null entry leaves templateMessageTobeShown holding
   * whatever the previous card set.
   */
  public void openTemplateDialog(int type) {
    if (type == 1) {
      if (templateList.size() >= 1) {
        if (templateList.get(0) != null) {
          templateMessageTobeShown = templateList.get(0).getMessageTemplate();
        }
      } else {
        templateMessageTobeShown = "";
      }
    } else if (type == 2) {
      if (templateList.size() >= 2) {
        if (templateList.get(1) != null) {
          templateMessageTobeShown = templateList.get(1).getMessageTemplate();
        }
      } else {
        templateMessageTobeShown = "";
      }
    } else if (type == 3) {
      if (templateList.size() >= 3) {
        if (templateList.get(2) != null) {
          templateMessageTobeShown = templateList.get(2).getMessageTemplate();
        }
      } else {
        templateMessageTobeShown = "";
      }
    } else if (type == 4) {
      if (templateList.size() >= 4) {
        if (templateList.get(3) != null) {
          templateMessageTobeShown = templateList.get(3).getMessageTemplate();
        }
      } else {
        templateMessageTobeShown = "";
      }
    } else if (type == 5) {
      if (templateList.size() == 5) {
        if (templateList.get(4) != null) {
          templateMessageTobeShown = templateList.get(4).getMessageTemplate();
        }
      } else {
        templateMessageTobeShown = "";
      }
    }
    BottomTemplateDialog bottomTemplateDialog = new BottomTemplateDialog(activityContext,
        templateMessageTobeShown, new TemplateActionListener() {


      // Save only posts the template; the message field is untouched.
      @Override
      public void onSave(String templateMessage) {
        hitTemplateMessageAPI(templateMessage);
      }

      @Override
      public void onSend(String templateMessage) {
        etFeedback.setText("");
        etFeedback.setText(templateMessage);
        hitTemplateMessageAPI(templateMessage);
      }

      @Override
      public void onCancel(String templateMessage) {
      }
    });
    bottomTemplateDialog.show();
  }

  public void hitTemplateMessageAPI(String messageTemplate) {
    // The progress dialog shown here is hidden in onSuccess, onError or onFailure.
    AppUtils.showProgressDialog(activityContext);
    ApiInterface apiInterface = RestApi.createServiceNewUser(activityContext, ApiInterface.class);
    Map<String, Object> jsonParams = new HashMap<>();


    // The body always carries templatePosition and messageTemplate; templateId is added only when
    // the slot's id is non-null, so a still-empty placeholder slot posts without one, e.g. slot 2
    // unsaved gives {templatePosition: 2, messageTemplate: ...}.
    if (templateTypePosition == 1) {
      jsonParams.put("templatePosition", 1);
      if (templateList.size() >= 1) {
        if (templateList.get(0).getId() != null) {
          jsonParams.put("templateId", templateList.get(0).getId());
        }
      } else {
        jsonParams.put("templateId", "");

      }
    } else if (templateTypePosition == 2) {
      jsonParams.put("templatePosition", 2);
      if (templateList.size() >= 2) {
        if (templateList.get(1).getId() != null) {
          jsonParams.put("templateId", templateList.get(1).getId());
        }
      } else {
        jsonParams.put("templateId", "");
      }
    } else if (templateTypePosition == 3) {
      jsonParams.put("templatePosition", 3);
      if (templateList.size() >= 3) {
        if (templateList.get(2).getId() != null) {
          jsonParams.put("templateId", templateList.get(2).getId());
        }
      } else {
        jsonParams.put("templateId", "");
      }
    } else if (templateTypePosition == 4) {
      jsonParams.put("templatePosition", 4);
      if (templateList.size() >= 4) {
        if ((templateList.get(3).getId() != null)) {
          jsonParams.put("templateId", templateList.get(3).getId());
        }
      } else {
        jsonParams.put("templateId", "");
      }
    } else if (templateTypePosition == 5) {
      jsonParams.put("templatePosition", 5);
      if (templateList.size() == 5) {
        if ((templateList.get(4).getId() != null)) {
          jsonParams.put("templateId", templateList.get(4).getId());
        }
      } else {
        jsonParams.put("templateId", "");
      }
    }
    jsonParams.put("messageTemplate", messageTemplate);
    // The map is serialized with org.json and sent as an application/json body.
    Call<ResponseBody> call = apiInterface.templateMessageMutipleApiCall
        (RequestBody.create(MediaType.parse("application/json"), new JSONObject(jsonParams).toString()));
    ApiCall.getInstance().hitService(activityContext, call, this,
        REQUEST_TEMPLATE_MESSAGE);
  }

  @Override
  public void onSuccess(int responseCode, String response, int requestCode) {
    // Hidden for both request codes, since either call may have shown it.
    AppUtils.hideProgressDialog();

    if (requestCode == REQUEST_TEMPLATE_MESSAGE) {
      AppUtils.hideProgressDialog();
      try {
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.has("code")) {
          int code = jsonObject.getInt("code");
          if (code == 200) {
            // A successful save refetches so the slots show the server's stored copy and id, which
            // the next save of that slot then sends.
            hitGetTemplateMessageApi("2");
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    } else if (requestCode == REQUEST_TEMPLATE_MESSAGE_GET) {
      // The response is checked with org.json for code 200 first, then mapped in full with
      // Jackson.
      ObjectMapper objectMapper = new ObjectMapper();
      try {
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.has("code")) {
          int code = jsonObject.getInt("code");
          if (code == 200) {
            try {

              TemplateResponse templateResponse = objectMapper.readValue(response, TemplateResponse.class);
              if (templateResponse != null && templateResponse.getCode() == 200) {
                if (templateResponse.getData().size() > 0) {
                  // Each template replaces the placeholder at its 1-based position
                  for (int i = 0; i < templateResponse.getData().size(); i++) {
                    // A template with position 3 replaces index 2; positions outside 1–5 are
                    // skipped, and if two share a position the later one wins.
                    if (templateResponse.getData().get(i).getTemplatePosition() == 1) {
                      templateList.remove(0);
                      templateList.add(0, templateResponse.getData().get(i));
                    } else if (templateResponse.getData().get(i).getTemplatePosition() == 2) {
                      templateList.remove(1);
                      templateList.add(1, templateResponse.getData().get(i));
                    } else if (templateResponse.getData().get(i).getTemplatePosition() == 3) {
                      templateList.remove(2);
                      templateList.add(2, templateResponse.getData().get(i));
                    } else if (templateResponse.getData().get(i).getTemplatePosition() == 4) {
                      templateList.remove(3);
                      templateList.add(3, templateResponse.getData().get(i));

                    } else if (templateResponse.getData().get(i).getTemplatePosition() == 5) {
                      templateList.remove(4);
                      templateList.add(4, templateResponse.getData().get(i));
                    }
                  }
                }
                // Set after any code-200 response, even one with an empty data list, so cards then
                // open the placeholders.
                getTemplateHit = true;
              }

            } catch (IOException e) {
              e.printStackTrace();
            }
            if (jsonObject.has("data")) {
              jsonObject.getJSONArray("data");
            }
          }
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public void onError(String response, int requestCode) {
    AppUtils.hideProgressDialog();
    ObjectMapper objectMapper = new ObjectMapper();
    // Cards are re-enabled whichever request failed; code 400 opens the invalid-token popup, other
    // codes toast the server message, and an unreadable body only prints a stack trace.
    getTemplateHit = true;
    try {
      BaseResponseBean baseResponseBean = objectMapper.readValue(response, BaseResponseBean.class);
      if (baseResponseBean.getCode() == 400) {
        AppUtils.showInvalidAccessTokenPopup(getOwnerActivity());
      } else {
        AppUtils.showToast(activityContext, baseResponseBean.getMessage());
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onFailure() {
    AppUtils.hideProgressDialog();
    // A network failure re-enables the cards too, with a generic failure toast.
    getTemplateHit = true;
    AppUtils.showToast(activityContext, activityContext.getString(R.string.failure));
  }

  public void hitGetTemplateMessageApi(String type) {
    // Cleared before the call so the cards stay inert until a response or failure arrives; the
    // request is sent with an empty parameter map.
    getTemplateHit = false;
    Call<ResponseBody> call =
        RestApi.createServiceNewUser(activityContext, ApiInterface.class).getTemplateApi(new HashMap<>());
    ApiCall.getInstance().hitService(activityContext, call, this, REQUEST_TEMPLATE_MESSAGE_GET);
  }
}
