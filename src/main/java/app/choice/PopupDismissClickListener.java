package app.choice;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Обработчик кнопки, закрывающей popup-окно выбора.
 *
 * <p>При нажатии:
 * <ul>
 *   <li>Вызывает {@code applySelection(0, 0, index)};</li>
 *   <li>Закрывает popup-окно;</li>
 *   <li>Сбрасывает {@code choiceState} в 0.</li>
 * </ul>
 */
class PopupDismissClickListener implements View.OnClickListener {

    /** Индекс, передаваемый в {@code applySelection}. */
    final int index;

    /** Закрываемое popup-окно. */
    final PopupWindow popup;

    final ArsenalFragment fragment;

    PopupDismissClickListener(ArsenalFragment fragment, int index, PopupWindow popup) {
        this.index = index;
        this.popup = popup;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // applySelection runs before dismiss with both leading arguments 0. If it throws, the
        // popup stays open and choiceState keeps its old value.
        fragment.applySelection(0, 0, index);
        popup.dismiss();
        fragment.choiceState = 0;
    }
}
