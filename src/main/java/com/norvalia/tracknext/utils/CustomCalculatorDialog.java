/*
 * Runs a calculator inside a dialog. Each keypad click edits the expression string equal and
 * copies it into the equation field. Each text change then re-evaluates it through
 * CustomCalculatorEvaluate into the result field. onViewCreated calls initialiseVariables first,
 * because that method points equation and result at the bound views; only then are the text-change
 * and text-size listeners attached. The equals key stores the evaluated text in tempResult. An
 * operator, percent or decimal key pressed while equal is empty continues from that result, and
 * any digit key discards it. The expression survives recreation under the saved-state key "equ".
 */
package com.norvalia.tracknext.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.norvalia.fieldforce.R;
import com.norvalia.tracknext.repository.labelsRepository.LabelsRepository;

import java.util.Objects;

import javax.inject.Inject;

/**
 * The dialog is its own click, text-watch and text-size listener, so every keypad view, the
 * equation field's edits and its size changes all arrive at methods of this class.
 */
@SuppressLint("NonConstantResourceId")
public class CustomCalculatorDialog extends DialogFragment implements View.OnClickListener, TextWatcher, CustomCalculatorEditText.OnTextSizeChangeListener {
    /**
     * Editable display for the expression; initialiseVariables aliases it as equation.
     */
    @BindView(R.id.et_display1)
    public CustomCalculatorEditText et_display1;
    /**
     * Display for the evaluated value; initialiseVariables aliases it as result.
     */
    @BindView(R.id.tv_display)
    public CustomCalculatorEditText tv_display;
    private static final String TAG = "Custom Calculator";
    @BindView(R.id.one)
    public TextView one;
    @BindView(R.id.two)
    public TextView two;
    @BindView(R.id.three)
    public TextView three;
    @BindView(R.id.four)
    public TextView four;
    @BindView(R.id.five)
    public TextView five;
    @BindView(R.id.six)
    public TextView six;
    @BindView(R.id.seven)
    public TextView seven;
    @BindView(R.id.eight)
    public TextView eight;
    @BindView(R.id.nine)
    public TextView nine;
    @BindView(R.id.zero)
    public TextView zero;
    @BindView(R.id.add)
    public TextView add;
    @BindView(R.id.sub)
    public TextView sub;
    @BindView(R.id.mul)
    public TextView mul;
    @BindView(R.id.div)
    public TextView div;
    @BindView(R.id.delImageView)
    public ImageView delImageView;
    @BindView(R.id.decimal)
    public TextView decimal;
    @BindView(R.id.cancel)
    public ImageView cancelIcon;
    @BindView(R.id.equalButton)
    public FloatingActionButton equalButton;
    @BindView(R.id.calculatorTitle)
    public TextView calculatorTitle;
    /**
     * Must be injected before onViewCreated, since initialiseVariables reads it to build the title
     * text.
     */
    @Inject
    public LabelsRepository labelsRepository;
    private CustomCalculatorEditText equation;
    private CustomCalculatorEditText result;
    private Animator mCurrentAnimator;
    private View mParentView;
    /**
     * The expression as typed and the source of what equation shows: every key handler edits this
     * string and then pushes it into the view.
     */
    private String equal = "";
    /**
     * Last value accepted by the equals key, or empty when there is none.
     */
    private String tempResult = "";

    /**
     * No-op; only afterTextChanged does work for this watcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    /**
     * Static, so it needs an activity rather than this instance; it closes whichever
     * DialogFragment was added under the activity's local class name as its tag, and does nothing
     * when no such fragment exists.
     */
    public static void dismiss(FragmentActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(activity.getLocalClassName());
        if (fragment != null && fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoggerUtility.i(TAG, "onCreate");
        // Theme and style must be set here, before the dialog itself is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LoggerUtility.i(TAG, "onCreateView");
        mParentView = inflater.inflate(R.layout.calculatorview, container, false);
        // Fills the @BindView fields from mParentView, so they are usable once onViewCreated runs.
        ButterKnife.bind(this, mParentView);
        if (savedInstanceState != null) {
            // Restores the expression under the same "equ" key that onSaveInstanceState writes.
            equal = savedInstanceState.getString("equ", "");
        }
        TypedValue typedValue = new TypedValue();
        TypedArray a = getContext().obtainStyledAttributes(typedValue.data, new int[]{R.attr.colorPrimary});
        int color = a.getColor(0, 0);
        // After recycle the TypedArray must not be read again, so the color is copied out first.
        a.recycle();
        return mParentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoggerUtility.i(TAG, "onDestroy");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("equ", equal);
    }


    /**
     * The switch handles no ids, so every item falls through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LoggerUtility.i(TAG, "onViewCreated");
        initialiseVariables();
        // setShowSoftInputOnFocus needs API 21, so older devices skip it; it keeps the system
        // keyboard from opening when the field gains focus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            equation.setShowSoftInputOnFocus(false);
        }
        // Blocks text selection and the long-press menu, leaving the keypad as the input path.
        equation.setTextIsSelectable(false);
        equation.setLongClickable(false);
        // Each setText on equation now triggers afterTextChanged, which refreshes the result
        // preview.
        equation.addTextChangedListener(this);
        equation.setOnTextSizeChangeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(getActivity());
        // Logs a screen-view event whose parameters come from CommonUtility.getScreenName.
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, CommonUtility.getScreenName(TAG, getActivity()));
    }

    public final void initialiseVariables() {
        calculatorTitle.setText(CommonUtility.getLabel("calculator", getContext().getResources().getString(R.string.calculator), labelsRepository));
        equation = et_display1;
        result = tv_display;
        // Starting look: large black equation, small gray result; onResult swaps these and
        // afterTextChanged restores them.
        equation.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_19));
        result.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_11));
        equation.setTextColor(getResources().getColor(R.color.black));
        result.setTextColor(getResources().getColor(R.color.darkgray));
        one.setOnClickListener(this);
        two.setOnClickListener(this);
        three.setOnClickListener(this);
        four.setOnClickListener(this);
        five.setOnClickListener(this);
        six.setOnClickListener(this);
        seven.setOnClickListener(this);
        eight.setOnClickListener(this);
        nine.setOnClickListener(this);
        zero.setOnClickListener(this);
        add.setOnClickListener(this);
        sub.setOnClickListener(this);
        mul.setOnClickListener(this);
        div.setOnClickListener(this);
        equalButton.setOnClickListener(this);
        delImageView.setOnClickListener(this);
        decimal.setOnClickListener(this);
        cancelIcon.setOnClickListener(this);
        // Long press clears both displays; tempResult is left as it is, so an operator key can
        // still continue from the last result.
        delImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                equal = "";
                equation.setText(equal);
                result.setText("");
                return true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        String val;
            switch (v.getId()) {
                case R.id.cancel:
                    // Calls the static dismiss, not DialogFragment.dismiss(), so the tag lookup
                    // decides what closes.
                    dismiss(getActivity());
                    break;
                case R.id.one:
                    // Each digit key clears tempResult. After ), %, !, e or π it prepends ×, e.g.
                    // "(2+3)" then 1 gives "(2+3)×1". The empty check runs first because
                    // testNumber reads the last character.
                    tempResult = "";
                    if (!isEquationEmpty() && testNumber())
                        add("×1");
                    else add("1");
                    break;
                case R.id.two:
                    tempResult = "";
                    if (!isEquationEmpty() && testNumber())
                        add("×2");
                    else add("2");
                    break;
                case R.id.three:
                    tempResult = "";
                    if (!isEquationEmpty() && testNumber())
                        add("×3");
                    else add("3");
                    break;
                case R.id.four:
                    tempResult = "";
                    if (!isEquationEmpty() && testNumber())
                        add("×4");
                    else add("4");
                    break;
                case R.id.five:
                    tempResult = "";
                    if (!isEquationEmpty() && testNumber())
                        add("×5");
                    else add("5");
                    break;
                case R.id.six:
                    tempResult = "";
                    if (!isEquationEmpty() && testNumber())
                        add("×6");
                    else add("6");
                    break;
                case R.id.seven:
                    tempResult = "";
                    if (!isEquationEmpty() && testNumber())
                        add("×7");
                    else add("7");
                    break;
                case R.id.eight:
                    tempResult = "";
                    if (!isEquationEmpty() && testNumber())
                        add("×8");
                    else add("8");
                    break;
                case R.id.nine:
                    tempResult = "";
                    if (!isEquationEmpty() && testNumber())
                        add("×9");
                    else add("9");
                    break;
                case R.id.zero:
                    tempResult = "";
                    if (!isEquationEmpty() && testNumber())
                        add("×0");
                    else add("0");
                    break;
                case R.id.add:
                    // Operators follow a common pattern: append after a postfix or closing
                    // character or a number, replace a trailing operator run, or start from
                    // tempResult when equal is empty.
                    if (!isEquationEmpty()) {
                        char last = equal.charAt(equal.length() - 1);
                        if (last == '%' || last == '!' || last == ')')
                            add("+");
                        else if (isOperator(last)) {
                            // A one-character expression that is an operator is left untouched;
                            // otherwise the trailing operators are swapped, e.g. "7×" then + gives
                            // "7+".
                            if (equal.length() != 1) {
                                removeBackOperators();
                                add("+");
                            }
                        } else if (CustomCalculatorEvaluate.isNumber(last))
                            add("+");
                    } else if (!tempResult.equals("")) {
                        equal = tempResult;
                        tempResult = "";
                        add("+");
                    }
                    break;
                case R.id.sub:
                    if (!isEquationEmpty()) {
                        char last = equal.charAt(equal.length() - 1);
                        // Unlike the other operators, minus is also accepted right after "(", e.g.
                        // "(" gives "(-".
                        if (last == '%' || last == ')' || last == '!' || last == '(') {
                            add("-");
                        } else if (isOperator(last)) {
                            if (equal.length() != 1) {
                                removeBackOperators();
                                add("-");
                            }
                        } else if (CustomCalculatorEvaluate.isNumber(last)) {
                            add("-");
                        }
                    } else if (!tempResult.equals("")) {
                        equal = tempResult;
                        tempResult = "";
                        add("-");
                    }
                    break;
                case R.id.mul:
                    if (!isEquationEmpty()) {
                        char last = equal.charAt(equal.length() - 1);
                        if (last == '%' || last == '!' || last == ')') {
                            add("×");
                        } else if (isOperator(last)) {
                            if (equal.length() != 1) {
                                removeBackOperators();
                                add("×");
                            }
                        } else if (CustomCalculatorEvaluate.isNumber(last)) {
                            add("×");
                        }
                    } else if (!tempResult.equals("")) {
                        equal = tempResult;
                        tempResult = "";
                        add("×");
                    }
                    break;
                case R.id.div:
                    if (!isEquationEmpty()) {
                        char last = equal.charAt(equal.length() - 1);
                        // Numbers are folded into the first test here, so the order of branches
                        // differs from add and mul.
                        if (last == '%' || last == '!' || last == ')' || CustomCalculatorEvaluate.isNumber(last))
                            add("÷");
                        else if (isOperator(last)) {
                            if (equal.length() != 1) {
                                removeBackOperators();
                                add("÷");
                            }
                        }
                    } else if (!tempResult.equals("")) {
                        equal = tempResult;
                        tempResult = "";
                        add("÷");
                    }
                    break;
                case R.id.decimal:
                    if (!isEquationEmpty()) {
                        char last = equal.charAt(equal.length() - 1);
                        // Nothing is appended after e or π.
                        if (last == 'e' || last == 'π') {
                            break;
                        }
                        if (CustomCalculatorEvaluate.isNumber(last)) {
                            // Only one '.' per number: canPlaceDecimal looks back to the nearest
                            // operator, so "3.1+2" accepts a point but "3.1" does not.
                            if (canPlaceDecimal())
                                add(".");
                        } else if (last == ')'
                                || last == '%'
                                || last == '!')
                            add("×0.");
                        else if (isOperator(last)
                                || last == '(' || last == '√' || last == '∛'
                        )
                            add("0.");
                    } else if (!tempResult.equals("")) {
                        equal = tempResult;
                        tempResult = "";
                        // Reusing a result that already holds a point only redisplays it.
                        if (this.canPlaceDecimal()) {
                            this.add(".");
                        } else equation.setText(equal);
                    } else add("0.");
                    break;
                case R.id.equalButton:
                    if (!isEquationEmpty()) {
                        // The result field already holds the preview from afterTextChanged, so
                        // equals accepts that text rather than evaluating again; equal itself is
                        // not cleared.
                        String tempResultantExpression = Objects.requireNonNull(result.getText()).toString().trim();
                        if (!tempResultantExpression.equals("") && !CustomCalculatorEvaluate.isAnError(tempResultantExpression)) {
                            CustomCalculatorEvaluate.getCalculatedExpression();
                            tempResult = tempResultantExpression;
                            onResult(tempResultantExpression, equal);
                        } else {
                            // errMsg may have been set by afterTextChanged to the
                            // invalid-expression message when brackets could not be balanced.
                            result.setText(CustomCalculatorEvaluate.errMsg);
                            Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
                            result.startAnimation(shake);
                        }
                    }
                    break;
                case R.id.percent:
                    if (!isEquationEmpty()) {
                        char last = equal.charAt(equal.length() - 1);
                        if (last == '%' || last == '!') {
                            // A trailing % or ! is replaced, e.g. "5!" gives "5%".
                            equal = equal.substring(0, equal.length() - 1);
                            add("%");
                        } else if (CustomCalculatorEvaluate.isNumber(last) || last == ')') {
                            add("%");
                        } else if (isOperator(last)) {
                            if (equal.length() != 1) {
                                // Strips every trailing operator including % and !, then appends
                                // only if something is left, e.g. "8×-" gives "8%".
                                removeAllBackOperators();
                                if (!isEquationEmpty())
                                    add("%");
                            }
                        } else if (last == '.')
                            add("0%");
                    } else if (!tempResult.equals("")) {
                        equal = tempResult;
                        tempResult = "";
                        add("%");
                    }
                    break;
                case R.id.delImageView:
                    if (!isEquationEmpty()) {
                        // A trailing "(" after a lowercase letter is deleted together with the
                        // letters before it, e.g. "2+sin(" gives "2+"; otherwise one character
                        // goes.
                        if (equal.charAt(equal.length() - 1) == '(' && equal.length() >= 3 && isAlphabet(equal.charAt(equal.length() - 2))) {
                            removeTrigo();
                        } else {
                            equal = equal.substring(0, equal.length() - 1);
                        }
                        // Commas are removed here as in add, before the field is updated.
                        equal = equal.replace(",", "");
                        equation.setText(equal);
                        val = "1111" + equal;
                    } else {
                        // Deleting on an empty expression also drops tempResult, so later operator
                        // keys no longer reuse the last result.
                        tempResult = "";
                        equation.setText("");
                        val = "2222" + equal;
                    }
                    break;
            }
    }

    /**
     * Callers check this before reading equal.charAt(equal.length() - 1), which would throw on an
     * empty string.
     */
    public final boolean isEquationEmpty() {
        return equal.equals("");
    }

    /**
     * Only animates: the result grows from text_11 to text_19 while the equation shrinks the other
     * way, both over 600 ms and started together, with colors swapped. The second parameter
     * shadows the field and receives equal.
     */
    public final void onResult(String tempResultantExpression, String tempResult) {
        String exp = "onResult: " + tempResultantExpression;
        String expTemp = "tempResult: " + tempResult;
        equation.setTextColor(getResources().getColor(R.color.darkgray));
        result.setTextColor(getResources().getColor(R.color.black));
        ValueAnimator smallTextAnimation = ValueAnimator.ofFloat(getResources().getDimension(R.dimen.text_11), getResources().getDimension(R.dimen.text_19));
        smallTextAnimation.setDuration(600);
        smallTextAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator updatedAnimation) {
                float animatedValue = (float) updatedAnimation.getAnimatedValue();
                result.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
            }
        });
        smallTextAnimation.start();
        ValueAnimator bigTextAnimation = ValueAnimator.ofFloat(getResources().getDimension(R.dimen.text_19), getResources().getDimension(R.dimen.text_11));
        bigTextAnimation.setDuration(600);
        bigTextAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator updatedAnimation) {
                float animatedValue = (float) updatedAnimation.getAnimatedValue();
                equation.setTextSize(TypedValue.COMPLEX_UNIT_PX, animatedValue);
            }
        });
        bigTextAnimation.start();
    }

    /**
     * Runs after every setText on equation. It first undoes any onResult styling, so the emphasis
     * returns to the expression as soon as editing resumes.
     */
    public void afterTextChanged(Editable s) {
        equation.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_19));
        result.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_11));
        equation.setTextColor(getResources().getColor(R.color.black));
        result.setTextColor(getResources().getColor(R.color.darkgray));
        // With balanced brackets both branches show calculateResult of equal as the preview.
        if (CustomCalculatorEvaluate.balancedParenthesis(equal)) {
            if (!CustomCalculatorEvaluate.calculateResult(equal, getContext()).isEmpty())
                result.setText(CustomCalculatorEvaluate.calculateResult(equal, getContext()));
            else result.setText(CustomCalculatorEvaluate.calculateResult(equal, getContext()));
        } else {
            // Otherwise a balanced version from tryBalancingBrackets is evaluated for the preview.
            // If that also fails, the preview is cleared and errMsg is set for the equals key to
            // show.
            String balancedExpression = CustomCalculatorEvaluate.tryBalancingBrackets(equal);
            if (CustomCalculatorEvaluate.balancedParenthesis(balancedExpression)) {
                result.setText(CustomCalculatorEvaluate.calculateResult(balancedExpression, getContext()));
            } else {
                result.setText("");
                CustomCalculatorEvaluate.errMsg = getString(R.string.error_invalid);
            }
        }

    }

    /**
     * Animates from the ratio of newSize to getTextSize back to scale 1. The translation keeps the
     * padded right and bottom edge in place under the default center pivot, e.g. ratio 2, width
     * 200, right padding 10 gives (1-2)×(100-10) = -90 px.
     */
    @Override
    public void onTextSizeChanged(final TextView textView, float newSize) {
        float textScaleX = newSize / textView.getTextSize();
        float textScaleY = newSize / textView.getTextSize();

        float translationX = (1.0f - textScaleX) * ((textView.getWidth() / 2.0f) - textView.getPaddingRight());
        float translationY = (1.0f - textScaleY) * ((textView.getHeight() / 2.0f) - textView.getPaddingBottom());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(textView, View.SCALE_X, textScaleX, 1.0f),
                ObjectAnimator.ofFloat(textView, View.SCALE_Y, textScaleY, 1.0f),
                ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, translationX, 0.0f),
                ObjectAnimator.ofFloat(textView, View.TRANSLATION_Y, translationY, 0.0f)
        );
        // Duration is the platform's medium animation time.
        animatorSet.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Strips commas from the existing text before appending val, then sets the field, which
     * triggers afterTextChanged.
     */
    public final void add(String val) {
        if (isEquationEmpty()) equal = "";
        equal = equal.replace(",", "");
        equal += val;
        equation.setText(equal);
    }

    /**
     * Removes the trailing run of operators but stops at % or !, which stay with their operand,
     * e.g. "5+×" gives "5" and "5%+" gives "5%". The field is refreshed even when equal is empty.
     */
    public final void removeBackOperators() {
        if (!isEquationEmpty()) {
            char last = equal.charAt(equal.length() - 1);
            while (isOperator(last) && last != '%' && last != '!') {
                equal = equal.substring(0, equal.length() - 1);
                if (equal.length() != 0) {
                    last = equal.charAt(equal.length() - 1);
                } else
                    break;
            }
        }
        equation.setText(equal);
    }

    // Drops a trailing "(" together with the function name in front of it
    public final void removeTrigo() {
        // The caller has checked that the last character is "(", and this method does not refresh
        // equation, so the caller must call setText.
        equal = equal.substring(0, equal.length() - 1);
        while (!equal.isEmpty() && isAlphabet(equal.charAt(equal.length() - 1))) {
            equal = equal.substring(0, equal.length() - 1);
        }
    }

    /**
     * Like removeBackOperators, but % and ! are stripped too, e.g. "5%+" gives "5".
     */
    public final void removeAllBackOperators() {
        if (!isEquationEmpty()) {
            char last = equal.charAt(equal.length() - 1);
            while (isOperator(last)) {
                equal = equal.substring(0, equal.length() - 1);
                if (equal.length() != 0)
                    last = equal.charAt(equal.length() - 1);
                else
                    break;
            }
        }
        equation.setText(equal);
    }

    /**
     * Covers both ASCII and display signs and treats %, !, √ and ∛ as operators too;
     * canPlaceDecimal uses this to find where the current number begins.
     */
    public final boolean isOperator(char last) {
        return last == '+' || last == '/' || last == '*' || last == '%' || last == '!' || last == '^' || last == '√' || last == '∛' || last == '÷' || last == '×' || last == '-';
    }

    /**
     * Character.isLowerCase also accepts e and π, so removeTrigo strips those along with function
     * letters.
     */
    public final boolean isAlphabet(char last) {
        return Character.isLowerCase(last);
    }

    // True when a following digit needs an implicit multiplication sign
    public final boolean testNumber() {
        return (equal.charAt(equal.length() - 1) == ')' || equal.charAt(equal.length() - 1) == '%' || equal.charAt(equal.length() - 1) == '!' || equal.charAt(equal.length() - 1) == 'e' || equal.charAt(equal.length() - 1) == 'π');
    }

    /**
     * Scans backwards until an operator and counts points in between, e.g. "1.5×2" sees only "2"
     * and returns true; an empty expression returns true.
     */
    public final boolean canPlaceDecimal() {
        String whichPart = equal;
        int ct = 0;
        for (int i = whichPart.length() - 1; i >= 0; i--) {
            if (isOperator(whichPart.charAt(i)))
                break;
            if (whichPart.charAt(i) == '.')
                ct++;
        }
        return ct == 0;
    }
}
