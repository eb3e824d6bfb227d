/*
 * Serializable data holder for a photo task record. It has top-level ints and an image string, the
 * string list aws_result, and a nested DetailBean of generation settings. DetailBean's ParamBean
 * groups the chosen string values by category. All fields except aws_result are private, and the
 * only setter is setMyStyle, so callers read values through getters and can change only myStyle
 * through a method.
 */
package com.bralenia.girlchat.gf.bean.l;

import java.io.Serializable;
import java.util.List;

public class PhotoTaskEntity implements Serializable {
    /**
     * This is the only public field, so it can be read or replaced directly as well as through
     * getAwsResult.
     */
    public List<String> aws_result;
    private DetailBean detail;
    private int id;
    private String img;
    private int num;
    /**
     * Unlike the other fields, prompt_id and style have no accessor in this class.
     */
    private String prompt_id;
    private int status;
    private int style;
    private int type;

    /**
     * Must itself be Serializable, because serializing a PhotoTaskEntity also writes its detail
     * field, and a non-serializable value there would throw NotSerializableException.
     */
    public static class DetailBean implements Serializable {
        private String age;
        private String batch_size;
        private String client_id;
        private String gender;
        private String height;
        private String image_name;
        private String image_subfolder;
        private String is_nsfw;
        private String model;
        private String myStyle;
        /**
         * Like every object field here, it is null until a value is assigned, so getParam can
         * return null.
         */
        private ParamBean param;
        private String text_input;
        private int weight;
        private String workflow_type;

        /**
         * Each list holds the string values for one category. Getters return the stored list
         * itself, so any change a caller makes to it is visible through this object.
         */
        public static class ParamBean implements Serializable {
            private List<String> type_action;
            private List<String> type_angle;
            private List<String> type_breast;
            private List<String> type_clothes;
            private List<String> type_descent;
            private List<String> type_distance;
            private List<String> type_face;
            private List<String> type_figure;
            private List<String> type_hair_color;
            private List<String> type_hair_style;
            private List<String> type_scenes;
            private List<String> type_sexual_positions;
            private List<String> type_skin;
            private List<String> type_specie;

            public final List<String> getTypeAction() {
                return this.type_action;
            }

            public final List<String> getTypeAngle() {
                return this.type_angle;
            }

            public final List<String> getTypeBreast() {
                return this.type_breast;
            }

            public final List<String> getTypeClothes() {
                return this.type_clothes;
            }

            public final List<String> getTypeDescent() {
                return this.type_descent;
            }

            public final List<String> getTypeDistance() {
                return this.type_distance;
            }

            public final List<String> getTypeFace() {
                return this.type_face;
            }

            public final List<String> getTypeFigure() {
                return this.type_figure;
            }

            public final List<String> getTypeHairColor() {
                return this.type_hair_color;
            }

            public final List<String> getTypeHairStyle() {
                return this.type_hair_style;
            }

            public final List<String> getTypeScenes() {
                return this.type_scenes;
            }

            public final List<String> getTypeSexualPositions() {
                return this.type_sexual_positions;
            }

            public final List<String> getTypeSkin() {
                return this.type_skin;
            }

            public final List<String> getTypeSpecie() {
                return this.type_specie;
            }
        }

        public final String getAge() {
            return this.age;
        }

        public final String getGender() {
            return this.gender;
        }

        public final String getHeight() {
            return this.height;
        }

        public final String getIsNsfw() {
            return this.is_nsfw;
        }

        public final String getModel() {
            return this.model;
        }

        public final String getMyStyle() {
            return this.myStyle;
        }

        public final ParamBean getParam() {
            return this.param;
        }

        public final String getTextInput() {
            return this.text_input;
        }

        public final String getWorkflowType() {
            return this.workflow_type;
        }

        /**
         * The only setter in the entity, so myStyle is the one detail value this code can
         * overwrite through a method.
         */
        public final void setMyStyle(String str) {
            this.myStyle = str;
        }
    }

    /**
     * Returns the same reference as the public aws_result field, so assigning that field directly
     * changes what this method returns.
     */
    public final List<String> getAwsResult() {
        return this.aws_result;
    }

    public final DetailBean getDetail() {
        return this.detail;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImg() {
        return this.img;
    }

    public final int getNum() {
        return this.num;
    }

    /**
     * status and type are plain ints and are 0 when never assigned.
     */
    public final int getStatus() {
        return this.status;
    }

    public final int getType() {
        return this.type;
    }
}
