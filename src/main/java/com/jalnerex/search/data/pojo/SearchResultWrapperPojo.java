/*
 * Groups a result list (datas) with a MsgPojo. The nested MsgPojo keeps keyword_id, min_id and
 * tb_p as strings and is also used by SearchInfoMsgPojo and SearchResultNewWrapper.
 */
package com.jalnerex.search.data.pojo;

import java.util.List;

public class SearchResultWrapperPojo {

    private List<SearchResultPojo> datas;
    private MsgPojo msgPojo;

    public MsgPojo getMsgPojo() {
        return msgPojo;
    }

    public void setMsgPojo(MsgPojo msgPojo) {
        this.msgPojo = msgPojo;
    }

    public List<SearchResultPojo> getDatas() {
        return datas;
    }

    public void setDatas(List<SearchResultPojo> datas) {
        this.datas = datas;
    }

    public static class MsgPojo {
        /**
         * keyword_id : 1
         * min_id : 12345678987654321
         * tb_p : 12345678987654321
         */

        private String keyword_id;
        /**
         * Kept as String, so values like the 17-digit sample above stay exact; that sample exceeds
         * 2^53, beyond which a double cannot hold every integer.
         */
        private String min_id;
        private String tb_p;

        public String getKeyword_id() {
            return keyword_id;
        }

        public void setKeyword_id(String keyword_id) {
            this.keyword_id = keyword_id;
        }

        public String getMin_id() {
            return min_id;
        }

        public void setMin_id(String min_id) {
            this.min_id = min_id;
        }

        public String getTb_p() {
            return tb_p;
        }

        public void setTb_p(String tb_p) {
            this.tb_p = tb_p;
        }
    }
}
