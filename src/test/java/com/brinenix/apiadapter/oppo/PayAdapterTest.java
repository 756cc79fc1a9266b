/*
 * Checks how the channel pay adapter turns an OrderInfo into a payment and routes the answer to
 * the game's pay notifier. Each test uses the shared adapter and reads the outcome from the log.
 * GameCenterSDK.setPayResult picks the answer, which is unpaid unless set.
 */
package com.brinenix.apiadapter.oppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinenix.entity.OrderInfo;
import com.nearme.game.sdk.GameCenterSDK;
import com.raldenor.frxxz.AppTest;
import com.raldenor.frxxz.MainActivity;

import org.junit.Test;

public class PayAdapterTest extends AppTest {

    /**
     * Builds an order with ID cp1, goods Gem and extras "extra", which the asserted log lines echo
     * back.
     */
    private static OrderInfo order(int count, double amount) {
        OrderInfo order = new OrderInfo();
        order.setCpOrderID("cp1");
        order.setGoodsName("Gem");
        order.setCount(count);
        order.setAmount(amount);
        order.setExtrasParams("extra");
        return order;
    }

    @Test
    public void payInCentsIsUnpaidByDefault() {
        // 0.29 becomes 29 in the channel payment's amount, and the default unpaid result reaches
        // onFailed with its code and message.
        PayAdapter.getInstance().pay(activity, "sdk1", "", order(1, 0.29), null);
        assertTrue(logged(ActivityAdapter.TAG, "pay: amount == 29"));
        assertEquals("pay failed: cp1 " + GameCenterSDK.UNPAID + " not paid", lastLog(MainActivity.TAG));
    }

    @Test
    public void paidAndCanceledReachNotifier() {
        GameCenterSDK.getInstance().setPayResult(0);
        PayAdapter.getInstance().pay(activity, "sdk1", "", order(1, 6), null);
        assertEquals("pay success: sdk1 cp1 extra", lastLog(MainActivity.TAG));
        GameCenterSDK.getInstance().setPayResult(1004);
        PayAdapter.getInstance().pay(activity, "sdk2", "", order(1, 6), null);
        assertEquals("pay cancel: cp1", lastLog(MainActivity.TAG));
    }

    @Test
    public void nullOrderFailsWithoutEarlierOrderId() {
        PayAdapter.getInstance().pay(activity, "sdk1", "", order(1, 6), null);
        // The order here is null, and the failure carries an empty order ID rather than cp1 left
        // over from the first pay.
        PayAdapter.getInstance().pay(activity, "sdk2", "", null, null);
        assertEquals("pay failed:  没有订单信息", lastLog(MainActivity.TAG));
    }

    @Test
    public void orderIdGoodsTextAndCallbackUrl() {
        PayAdapter adapter = PayAdapter.getInstance();
        // With an empty first ID the adapter falls back to cpOrderID, and a count of 1 leaves the
        // goods name bare; the second pay's count of 10 gives 10Gem.
        adapter.pay(activity, "", "", order(1, 6), null);
        assertEquals("cp1", adapter.getOrderId());
        assertEquals("Gem", adapter.getGoodsDes());
        adapter.pay(activity, "sdk1", "", order(10, 6), null);
        assertEquals("sdk1", adapter.getOrderId());
        assertEquals("10Gem", adapter.getGoodsDes());
        assertEquals("http://localhost:8080/pay/callback", adapter.getCallbackURL());
    }
}
