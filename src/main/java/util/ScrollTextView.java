package util;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

/**
 * Удобный {@code TextView} для вывода "бегущей строки".  Заменяет собой
 * обычный {@code TextView} так как наследуется от него.
 */
public class ScrollTextView extends MyCustomTextView {
    //Продолжительность показа одной "бегущей строки" в милисекундах
    private int duration = 24000;
    //Отступ от границы внешнего экрана, с которой начинается движение.
    private int scrollOffset = 0;
    private Scroller scroller;

    //Устанавливается в true когда анимация остановлена и готова снова
    //включиться.
    private boolean ready = true;

    /**
     * Перезапускает анимацию, начиная движение за левой границей
     * ScrollTextView (на расстоянии его ширины).
     */
    public void restart(){
        // Starting one view width to the left puts the text fully off-screen before it enters.
        int offset = (-1) * getWidth();
        scrollOffset = offset;
        // Clearing the flag first is required, or startMarquee would return at once.
        ready = true;
        startMarquee();
    }

    /**
     * Запускает анимацию бегущей строки, если она ещё не запущена.
     */
    public void startMarquee(){
        //Если анимация запущена, то ничего не делать.
        if(ready == false){
            return;
        }
        // Horizontal scrolling lets the single line be wider than the view instead of wrapping.
        this.setHorizontallyScrolling(true);
        int scrollStartX = scrollOffset;

        //интерполятор, настраивает скорость проявления бегущей строки
        Interpolator interpolator;
        Context context = this.getContext();
        interpolator = new LinearInterpolator();//настройка скорости, линейная скорость

        //Делаем стандартый android класс, дающий события для анимации бегущей строки
        scroller = new Scroller(context, interpolator);
        this.setScroller(scroller);
        
        //Вычисляем нужную длинну для все напечатанной надписи
        TextPaint tp = this.getPaint();
        Rect rect = new Rect();
        String strTxt = this.getText().toString();
        tp.getTextBounds(strTxt, 0, strTxt.length(), rect);
        // The full path is the text width plus the view width, so the text travels all the way
        // across and off.
        int scrollLength = rect.width() + this.getWidth();

        //Вычисление остаточного пути движения надписи
        int scrollLengthStart = scrollLength - (this.getWidth() + scrollStartX);
        
        //расчет времени для скорости прохождения строки:
        //остаточный путь умножить на продолжительность показа бегущей строки
        double slowTimeTmp = scrollLengthStart * this.duration;
        //и поделить на полную длинну пути
        Double slowTimeTmp2 = new Double((slowTimeTmp * 1) / scrollLength);
        // Time scales with the remaining distance so speed stays constant. With 500 of 500 the
        // time is the full 24000 ms; starting at 0 leaves 300, which takes 14400 ms.
        int slowTime = slowTimeTmp2.intValue();
        
        //для startScroll(int startX, int startY, int dx, int dy, int duration),
        //где startX это стартовая координата по оси X, startY это стартовая
        //координата по оси Y
        //dx и dy это координаты, куда пойдет надпись, а duration это
        //продолжительность анимации.

        this.setVisibility(View.VISIBLE);//в начале анимации показываем TextView
        scroller.startScroll(scrollStartX, 0, scrollLengthStart, 0,
                slowTime);
        invalidate();//перерисовываем TextView
        // Marks the marquee as running so repeat calls are ignored until computeScroll restarts
        // it.
        ready = false;
    }
    
    //Методы конструктора
    public ScrollTextView(Context context) {
        // Delegates to the two-argument constructor, so the single-line and hide setup below runs
        // a second time.
        this(context, null);

        this.setSingleLine();
        this.setEllipsize(null);
        //скрываем надпись
        this.setVisibility(View.INVISIBLE);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);

        this.setSingleLine();
        this.setEllipsize(null);
        //скрываем надпись
        this.setVisibility(View.INVISIBLE);
    }

    /**
     * All constructors end with the view hidden; it becomes visible only when startMarquee runs.
     */
    public ScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.setSingleLine();
        this.setEllipsize(null);
        //скрываем надпись
        this.setVisibility(View.INVISIBLE);
    }

    
    @Override
    public void computeScroll() {
        super.computeScroll();
        // This can be called before startMarquee has created a scroller.
        if(scroller == null){
        	return;
        }
        // The running flag stops a finished scroller from restarting the loop more than once.
        if(scroller.isFinished() && ready == false){
        	this.restart();
        }
    }
}
