package com.pelrevio.pelrevio.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import android.arch.lifecycle.Observer;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.text.cipher.CharPairCipher;
import com.pelrevio.pelrevio.AppResources;
import com.pelrevio.pelrevio.data.model.RentCode;
import com.pelrevio.pelrevio.data.network.resource.ResourceStatus;
import com.pelrevio.pelrevio.data.network.resource.ValueHolder;

final class UnlockObserver<T> implements Observer {
    private static char[] cipherTable = {};
    private static char cipherWidth = '\u0006';
    final UnlockActivity owner;

    @Override
    public void onChanged(Object obj) {
        ValueHolder<RentCode> valueHolder = (ValueHolder<RentCode>) obj;
        applyRentResult(valueHolder);
    }

    public final void applyRentResult(ValueHolder<RentCode> rentCode) {
        UnlockActivity.access$getBinding$p(owner).setState(rentCode);
        UnlockActivity.access$handleRentCode(owner, rentCode);

        RelativeLayout bottomSheetLayout = (RelativeLayout) owner.findViewCached(AppResources.Ids.bottomSheetLayout);
        Intrinsics.checkExpressionValueIsNotNull(bottomSheetLayout, decrypt((byte) 82, new char[]{}, 17).intern());
        bottomSheetLayout.setVisibility(View.GONE);


        View shadow = owner.findViewCached(AppResources.Ids.shadow);
        Intrinsics.checkExpressionValueIsNotNull(shadow, decrypt((byte) 80, new char[]{}, 6).intern());
        shadow.setVisibility(View.GONE);

        if (rentCode == null) {
            ConstraintLayout codeConstraintLayout = (ConstraintLayout) owner.findViewCached(AppResources.Ids.codeConstraintLayout);
            Intrinsics.checkExpressionValueIsNotNull(codeConstraintLayout, decrypt((byte) 11, new char[]{}, 20).intern());
            codeConstraintLayout.setVisibility(View.GONE);

            ImageView qrCodeImageView = (ImageView) owner.findViewCached(AppResources.Ids.qrCodeImageView);
            Intrinsics.checkExpressionValueIsNotNull(qrCodeImageView, decrypt((byte) 91, new char[]{}, 15).intern());
            qrCodeImageView.setVisibility(View.GONE);

            Button gotItButton = (Button) owner.findViewCached(AppResources.Ids.gotItButton);
            Intrinsics.checkExpressionValueIsNotNull(gotItButton, decrypt((byte) 38, new char[]{}, 11).intern());
            gotItButton.setVisibility(View.GONE);

        } else {
            if ((rentCode.getKind() == ResourceStatus.SUCCESS)
                    && (rentCode.getValue() != null)
                    && !(rentCode.getValue().getCode().isEmpty()) ) {

                CountDownTimer timer = UnlockActivity.access$getCountDownTimer$p(owner);
                if (timer != null) {
                    timer.cancel();
                }
                int millis = rentCode.getValue().getExpiresIn() * 60 * 1000;


                UnlockActivity.access$setCountDownTimer$p(owner, new CodeExpiryTimer(this, millis, millis, 1000L).start());

                RelativeLayout bottomSheetLayout2 = (RelativeLayout) owner.findViewCached(AppResources.Ids.bottomSheetLayout);
                Intrinsics.checkExpressionValueIsNotNull(bottomSheetLayout2, decrypt((byte) 82, new char[]{}, 17).intern());
                bottomSheetLayout2.setVisibility(View.VISIBLE);


                View shadow2 = owner.findViewCached(AppResources.Ids.shadow);
                Intrinsics.checkExpressionValueIsNotNull(shadow2, decrypt((byte) 80, new char[]{}, 6).intern());
                shadow2.setVisibility(View.VISIBLE);

                String rentalCode = rentCode.getValue().getCode();
                String keyMask = UnlockActivity.access$getStation$p(owner).getMainBrand();
                if (keyMask  instanceof String ) {
                    int hashCode = keyMask.hashCode();
                    switch (hashCode) {
                        case 1160566445:
                            if (keyMask.equals(decrypt((byte) 61, new char[]{}, 18).intern())) {
                                UnlockActivity.access$showQrCode(owner, rentalCode);
                                break;
                            }
                        default:
                            UnlockActivity.access$showCodeDigits(owner, rentalCode);
                    }
                } else {
                    UnlockActivity.access$showCodeDigits(owner, rentalCode);
                }

                Button gotItButton2 = (Button) owner.findViewCached(AppResources.Ids.gotItButton);
                Intrinsics.checkExpressionValueIsNotNull(gotItButton2, decrypt((byte) 38, new char[]{}, 11).intern());
                gotItButton2.setVisibility(View.VISIBLE);
            } else  {
                ConstraintLayout codeConstraintLayout = (ConstraintLayout) owner.findViewCached(AppResources.Ids.codeConstraintLayout);
                Intrinsics.checkExpressionValueIsNotNull(codeConstraintLayout, decrypt((byte) 11, new char[]{}, 20).intern());
                codeConstraintLayout.setVisibility(View.GONE);

                ImageView qrCodeImageView = (ImageView) owner.findViewCached(AppResources.Ids.qrCodeImageView);
                Intrinsics.checkExpressionValueIsNotNull(qrCodeImageView, decrypt((byte) 91, new char[]{}, 15).intern());
                qrCodeImageView.setVisibility(View.GONE);

                Button gotItButton = (Button) owner.findViewCached(AppResources.Ids.gotItButton);
                Intrinsics.checkExpressionValueIsNotNull(gotItButton, decrypt((byte) 38, new char[]{}, 11).intern());
                gotItButton.setVisibility(View.GONE);
            }
        }
    }

    // Decodes an obfuscated string constant pair by pair.
    private static String decrypt(byte offset, char[] data, int length) {
        char[] table = cipherTable;
        char width = cipherWidth;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (data[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = data[i];
                char second = data[i + 1];
                if (first == second) {
                    result[i] = (char) (first - offset);
                    result[i + 1] = (char) (second - offset);
                } else {
                    int firstRow = CharPairCipher.rowOf(first, width);
                    int firstColumn = CharPairCipher.columnOf(first, width);
                    int secondRow = CharPairCipher.rowOf(second, width);
                    int secondColumn = CharPairCipher.columnOf(second, width);
                    if (firstColumn == secondColumn) {
                        int firstShifted = CharPairCipher.shift(firstRow, width);
                        int secondShifted = CharPairCipher.shift(secondRow, width);
                        int firstIndex = CharPairCipher.indexOf(firstShifted, firstColumn, width);
                        int secondIndex = CharPairCipher.indexOf(secondShifted, secondColumn, width);
                        result[i] = table[firstIndex];
                        result[i + 1] = table[secondIndex];
                    } else if (firstRow == secondRow) {
                        int firstShifted = CharPairCipher.shift(firstColumn, width);
                        int secondShifted = CharPairCipher.shift(secondColumn, width);
                        int firstIndex = CharPairCipher.indexOf(firstRow, firstShifted, width);
                        int secondIndex = CharPairCipher.indexOf(secondRow, secondShifted, width);
                        result[i] = table[firstIndex];
                        result[i + 1] = table[secondIndex];
                    } else {
                        int firstIndex = CharPairCipher.indexOf(firstRow, secondColumn, width);
                        int secondIndex = CharPairCipher.indexOf(secondRow, firstColumn, width);
                        result[i] = table[firstIndex];
                        result[i + 1] = table[secondIndex];
                    }
                }
            }
        }
        return new String(result);
    }

    UnlockObserver(UnlockActivity activity) {
        owner = activity;
    }
}
