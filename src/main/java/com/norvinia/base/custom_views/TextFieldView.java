/*
 * Presents a card-styled input made of an icon and an EditText, set up through an immutable
 * Configuration value. The constructor styles the card and then attaches four handlers, each given
 * this view: a text watcher, an editor-action listener, a focus listener and an icon click
 * listener. setConfiguration, and render, which only delegates to it, stores the Configuration and
 * writes its text, hint, search icon and IME action into the field. The binding and both icons are
 * built lazily, and static accessors expose their private getters to other classes.
 */
package com.norvinia.base.custom_views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.norvinia.mobile.R;
import com.google.android.material.card.MaterialCardView;

import app.viewholder.InputHolder;
import app.dialog.DialogEditorActionListener;
import app.dialog.TextChangedWatcher;
import app.chips.ClearSearchClickListener;
import app.chips.TextFieldViewBinding;
import app.chips.TextFieldFocusListener;

import unnamed.SearchIconProvider;
import unnamed.TextChangeListener;

/**
 * This view handles the look of an input field.
 * This view consist of:
 *  - icon
 *  - text input field
 *
 * As callback we receive enter button click or each time when text changed.
 *
 */
public final class TextFieldView extends MaterialCardView {

  /**
   * Value holder whose equals and hashCode cover all seven fields, the callbacks included. Two
   * configurations with the same text but different callback objects are therefore unequal unless
   * those callbacks' own equals says otherwise.
   */
  public static final class Configuration {

    public Configuration(String text, String hint, boolean isSearchIcon, EnterButton enterButton, Function1<? super String, Unit> onTextSubmitted, Function1<? super String, Unit> textChangeCallback, Function1<? super Boolean, Unit> focusCallback) {
      // Only enterButton is checked; any other argument, including all three callbacks, may be
      // null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enterButton, "enterButton");

      this.text = text;
      this.hint = hint;
      this.isSearchIcon = isSearchIcon;
      this.enterButton = enterButton;
      // These casts only narrow the wildcard function types; because of generic erasure, nothing
      // is checked at runtime.
      this.onTextSubmitted = (Function1<String, Unit>) onTextSubmitted;
      this.textChangeCallback = (Function1<String, Unit>) textChangeCallback;
      this.focusCallback = (Function1<Boolean, Unit>) focusCallback;
    }

    // Each set bit of defaultsMask replaces the matching argument (in order) with its default value.
    public Configuration(String text, String hint, boolean isSearchIcon, EnterButton enterButton, Function1 onTextSubmitted, Function1 textChangeCallback, Function1 focusCallback, int defaultsMask) {
      // For example, mask 0x18 keeps text, hint and isSearchIcon but uses EnterButton.Search and a
      // null onTextSubmitted.
      this((defaultsMask & 1) != 0 ? null : text,
          (defaultsMask & 2) != 0 ? null : hint,
          (defaultsMask & 4) != 0 ? false : isSearchIcon,
          (defaultsMask & 8) != 0 ? EnterButton.Search : enterButton,
          (defaultsMask & 0x10) != 0 ? null : onTextSubmitted,
          (defaultsMask & 0x20) != 0 ? null : textChangeCallback,
          (defaultsMask & 0x40) != 0 ? null : focusCallback);
    }

    public Configuration() {
      // 127 is 0x7F, which sets all seven bits, so every field takes its default: nulls, false and
      // EnterButton.Search. The null enterButton passed here is replaced before the non-null check
      // runs.
      this(null, null, false, null, null, null, null, 127);
    }

    public final String text;

    public final String hint;

    public final Function1<String, Unit> onTextSubmitted;

    public final Function1<String, Unit> textChangeCallback;

    public final Function1<Boolean, Unit> focusCallback;

    public final boolean isSearchIcon;

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder("Configuration(text=");
      builder.append(this.text);
      builder.append(", hint=");
      builder.append(this.hint);
      builder.append(", isSearchIcon=");
      builder.append(this.isSearchIcon);
      builder.append(", enterButton=");
      builder.append(this.enterButton);
      builder.append(", onTextSubmitted=");
      builder.append(this.onTextSubmitted);
      builder.append(", textChangeCallback=");
      builder.append(this.textChangeCallback);
      builder.append(", focusCallback=");
      builder.append(this.focusCallback);
      builder.append(")");
      return builder.toString();
    }

    /**
     * Combines the fields with multiplier 31 in the order text, hint, isSearchIcon, enterButton
     * and then the three callbacks. Null counts as 0, and isSearchIcon counts as 1 or 0.
     */
    @Override
    public int hashCode() {
      String value = this.text;
      int result;
      if (value != null) {
        result = value.hashCode();
      } else {
        result = 0;
      }

      value = this.hint;
      int hintHash;
      if (value != null) {
        hintHash = value.hashCode();
      } else {
        hintHash = 0;
      }

      int searchIconHash;
      if (this.isSearchIcon) {
        searchIconHash = 1;
      } else {
        searchIconHash = 0;
      }

      int enterButtonHash;
      if (this.enterButton != null) {
        enterButtonHash = this.enterButton.hashCode();
      } else {
        enterButtonHash = 0;
      }

      result = (((result * 31 + hintHash) * 31 + searchIconHash) * 31 + enterButtonHash) * 31;
      Function1<?, Unit> callback = this.onTextSubmitted;
      int callbackHash;
      if (callback != null) {
        callbackHash = callback.hashCode();
      } else {
        callbackHash = 0;
      }

      result = (result + callbackHash) * 31;
      callback = this.textChangeCallback;
      if (callback != null) {
        callbackHash = callback.hashCode();
      } else {
        callbackHash = 0;
      }

      callback = this.focusCallback;
      int focusCallbackHash = 0;
      if (callback != null) {
        focusCallbackHash = callback.hashCode();
      }

      return (result + callbackHash) * 31 + focusCallbackHash;
    }

    @Override
    public boolean equals(Object other) {
      // The same reference returns true at once, and any non-Configuration, null included, returns
      // false. Intrinsics.areEqual is a null-safe equals, so two null fields match.
      if (this != other) {
        if (other instanceof TextFieldView.Configuration) {
          TextFieldView.Configuration configuration = (TextFieldView.Configuration)other;
          if (!Intrinsics.areEqual(this.text, configuration.text) || !Intrinsics.areEqual(this.hint, configuration.hint) || this.isSearchIcon != configuration.isSearchIcon || !Intrinsics.areEqual(this.enterButton, configuration.enterButton) || !Intrinsics.areEqual(this.onTextSubmitted, configuration.onTextSubmitted) || !Intrinsics.areEqual(this.textChangeCallback, configuration.textChangeCallback) || !Intrinsics.areEqual(this.focusCallback, configuration.focusCallback)) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }

    public final TextFieldView.EnterButton enterButton;
  }

  /**
   * Each constant carries the EditorInfo action code that setConfiguration passes to
   * setImeOptions: 3 is IME_ACTION_SEARCH and 6 is IME_ACTION_DONE.
   */
  public static enum EnterButton {
    Search(3),
    Done(6);

    private EnterButton(int imeOptions) {
      this.imeOptions = imeOptions;
    }

    public final int imeOptions;
  }

  /**
   * Both icons come from SearchIconProvider with indexes 0 and 1 and are built only when first
   * read.
   */
  public final Lazy<Drawable> clearIcon;
  public final Lazy<Drawable> searchIcon;
  public final Lazy<InputHolder> binding;
  /**
   * Stays null until setConfiguration runs.
   */
  public TextFieldView.Configuration configuration = null;

  public TextFieldView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");


    this.clearIcon = LazyKt.lazy(new SearchIconProvider(0, context));

    this.searchIcon = LazyKt.lazy(new SearchIconProvider(1, context));

        inflate(context, R.layout.view_text_field, this);

    this.binding = LazyKt.lazy(new TextFieldViewBinding(this));

        // Card styling: rounded corners, a stroke in the unfocused color, no elevation and a
        // transparent fill.
        setRadius(context.getResources().getDimension(R.dimen.TextFieldView_cornerRadius));
        setStrokeWidth((int) context.getResources().getDimension(R.dimen.TextFieldView_strokeWidth));
        setStrokeColor(ContextCompat.getColor(context, R.color.strokeColorNotFocusedTextFieldView));
        setCardElevation(0);
        setCardBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

        final EditText searchEditText = this.getBinding().inputField;
    Intrinsics.checkNotNullExpressionValue(searchEditText, "binding.searchEditText");
    // Each change to the input field goes through TextChangedWatcher to a TextChangeListener built
    // with code 0 and this view.
    TextChangeListener onChanged = new TextChangeListener(0, this);
    Intrinsics.checkNotNullParameter(searchEditText, "$this$onTextChanged");
    Intrinsics.checkNotNullParameter(onChanged, "onChanged");
    searchEditText.addTextChangedListener(new TextChangedWatcher(onChanged));
    EditText submitEditText = this.getBinding().inputField;
    Intrinsics.checkNotNullExpressionValue(submitEditText, "binding.searchEditText");
    // Editor actions on the field go through DialogEditorActionListener to a TextChangeListener
    // built with code 1.
    TextChangeListener onSubmit = new TextChangeListener(1, this);
    Intrinsics.checkNotNullParameter(submitEditText, "$this$onEnterClicked");
    Intrinsics.checkNotNullParameter(onSubmit, "onSubmit");
    submitEditText.setOnEditorActionListener(new DialogEditorActionListener(submitEditText, onSubmit));
    EditText focusEditText = this.getBinding().inputField;
    Intrinsics.checkNotNullExpressionValue(focusEditText, "binding.searchEditText");
    // The focus listener sits on the inner input field, not on the card; clicks on the icon reach
    // ClearSearchClickListener.
    focusEditText.setOnFocusChangeListener((OnFocusChangeListener)(new TextFieldFocusListener(this,context)));
    this.getBinding().iconView.setOnClickListener((OnClickListener)(new ClearSearchClickListener(this)));
  }

  @Override
  public void clearFocus() {
    super.clearFocus();
    this.getBinding().inputField.clearFocus();
  }

  /**
   * The configuration is stored before setText, so any listener fired by setText that reads this
   * field sees the new value.
   */
  public final void setConfiguration(Configuration configuration) {
    Intrinsics.checkNotNullParameter(configuration, "configuration");
    this.configuration = configuration;
    this.getBinding().inputField.setText((CharSequence)configuration.text);
    EditText searchEditText = this.getBinding().inputField;
    Intrinsics.checkNotNullExpressionValue(searchEditText, "binding.searchEditText");
    searchEditText.setHint((CharSequence)configuration.hint);
    searchEditText = this.getBinding().inputField;
    Intrinsics.checkNotNullExpressionValue(searchEditText, "binding.searchEditText");
    // The check reads the field after setText, so it reflects the new text. With null text and
    // isSearchIcon true, the search icon is set; with text "abc", the current icon stays as it
    // was.
    CharSequence currentText = searchEditText.getText();
    boolean isEmpty = currentText == null || currentText.length() == 0;
    if (isEmpty && configuration.isSearchIcon) {
      this.getBinding().iconView.setImageDrawable(this.getSearchIcon());
    }

    searchEditText = this.getBinding().inputField;
    Intrinsics.checkNotNullExpressionValue(searchEditText, "binding.searchEditText");
    // enterButton can't be null here, because the Configuration constructor rejects null, so this
    // always sets 3 or 6.
    searchEditText.setImeOptions(configuration.enterButton.imeOptions);
  }

  public final void render(Configuration configuration) {
    setConfiguration(configuration);
  }

  /**
   * Returns the live contents, which can differ from configuration.text once the user types.
   */
  public final String getText() {
    EditText searchEditText = this.getBinding().inputField;
    Intrinsics.checkNotNullExpressionValue(searchEditText, "binding.searchEditText");
    return searchEditText.getText().toString();
  }

  private InputHolder getBinding() {
    return (InputHolder)this.binding.getValue();
  }

  private Drawable getClearIcon() {
    return (Drawable)this.clearIcon.getValue();
  }

  private Drawable getSearchIcon() {
    return (Drawable)this.searchIcon.getValue();
  }

  /**
   * Each accessor forces the matching lazy value on first use.
   */
  public static final InputHolder accessBinding(TextFieldView view) {
    return view.getBinding();
  }
  public static final Drawable accessClearIcon(TextFieldView view) {
    return view.getClearIcon();
  }
  public static final Drawable accessSearchIcon(TextFieldView view) {
    return view.getSearchIcon();
  }
}
